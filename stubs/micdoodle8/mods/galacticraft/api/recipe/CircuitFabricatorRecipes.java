// Stand-in for Galacticraft's circuit fabricator recipes: each output with its input slots, each
// slot being the list of stacks it accepts.
package micdoodle8.mods.galacticraft.api.recipe;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class CircuitFabricatorRecipes {
	// Stacks keep Object's equals, so two recipes with equal outputs stay two entries.
	private static final Map<ItemStack, List<Object>> recipes = new LinkedHashMap<>();

	public static void addRecipe(ItemStack output, List<Object> inputs) {
		recipes.put(output, inputs);
	}

	public static void removeRecipe(ItemStack output) {
		recipes.keySet().removeIf(stack -> ItemStack.func_77989_b(stack, output));
	}

	public static Map<ItemStack, List<Object>> getRecipes() {
		return recipes;
	}
}
