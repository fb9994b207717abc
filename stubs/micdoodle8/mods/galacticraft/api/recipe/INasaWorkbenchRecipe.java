// Stand-in for Galacticraft's workbench recipe type.
package micdoodle8.mods.galacticraft.api.recipe;

import java.util.HashMap;

import net.minecraft.item.ItemStack;

public interface INasaWorkbenchRecipe {
	ItemStack getRecipeOutput();

	// The input stacks by slot number.
	HashMap<Integer, ItemStack> getRecipeInput();
}
