// Stand-in for Galacticraft's workbench recipe: an output and its input stacks by slot.
package micdoodle8.mods.galacticraft.core.recipe;

import java.util.HashMap;

import micdoodle8.mods.galacticraft.api.recipe.INasaWorkbenchRecipe;

import net.minecraft.item.ItemStack;

public class NasaWorkbenchRecipe implements INasaWorkbenchRecipe {
	private final ItemStack output;
	private final HashMap<Integer, ItemStack> input;

	public NasaWorkbenchRecipe(ItemStack output, HashMap<Integer, ItemStack> input) {
		this.output = output;
		this.input = input;
	}

	@Override
	public ItemStack getRecipeOutput() {
		return output;
	}

	@Override
	public HashMap<Integer, ItemStack> getRecipeInput() {
		return input;
	}
}
