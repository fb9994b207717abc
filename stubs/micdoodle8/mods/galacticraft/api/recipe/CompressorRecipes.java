// Stand-in for Galacticraft's compressor recipes: each output with its grid of input stacks.
package micdoodle8.mods.galacticraft.api.recipe;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class CompressorRecipes {
	// Stacks keep Object's equals, so two recipes with equal outputs stay two entries.
	private static final Map<ItemStack, ItemStack[][]> recipes = new LinkedHashMap<>();

	// Takes the pattern rows, then a (Character, ItemStack) pair for each letter in them.
	public static void addRecipe(ItemStack output, Object... params) {
		int height = 0;
		while (params[height] instanceof String) {
			height++;
		}
		Map<Character, ItemStack> stacks = new HashMap<>();
		for (int i = height; i < params.length; i += 2) {
			stacks.put((Character) params[i], (ItemStack) params[i + 1]);
		}
		ItemStack[][] grid = new ItemStack[height][];
		for (int i = 0; i < height; i++) {
			String row = (String) params[i];
			grid[i] = new ItemStack[row.length()];
			for (int j = 0; j < row.length(); j++) {
				grid[i][j] = stacks.get(row.charAt(j));
				if (grid[i][j] == null) {
					throw new IllegalArgumentException("no stack for '" + row.charAt(j) + "' in row " + row);
				}
			}
		}
		recipes.put(output, grid);
	}

	// A shapeless recipe is kept as one row of its stacks, in the order given.
	public static void addShapelessRecipe(ItemStack output, Object... inputs) {
		recipes.put(output, new ItemStack[][] {Arrays.copyOf(inputs, inputs.length, ItemStack[].class)});
	}

	public static void removeRecipe(ItemStack output) {
		recipes.keySet().removeIf(stack -> ItemStack.func_77989_b(stack, output));
	}

	public static Map<ItemStack, ItemStack[][]> getRecipes() {
		return recipes;
	}
}
