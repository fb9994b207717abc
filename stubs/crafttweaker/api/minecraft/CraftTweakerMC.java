// Stand-in for CraftTweaker's CraftTweakerMC: turns the game's stacks into script stacks and back.
package crafttweaker.api.minecraft;

import crafttweaker.api.item.IIngredient;
import crafttweaker.api.item.IItemStack;

import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

public class CraftTweakerMC {
	// What a script's <mod:item> bracket gives.
	public static IItemStack getIItemStack(ItemStack stack) {
		return new BracketStack(stack);
	}

	// An empty (null) cell gives the empty stack, any other ingredient the stack of its first item.
	public static ItemStack getItemStack(IIngredient ingredient) {
		return ingredient == null ? ItemStack.EMPTY : ((BracketStack) ingredient.getItems().get(0)).stack;
	}

	private static class BracketStack implements IItemStack {
		private final ItemStack stack;

		BracketStack(ItemStack stack) {
			this.stack = stack;
		}

		@Override
		public List<IItemStack> getItems() {
			return Collections.singletonList(this);
		}
	}
}
