// Does the host's part: reads the mod's annotations as Forge and CraftTweaker would, then makes the
// calls of one short script and prints the recipe registries after.
import crafttweaker.api.item.IIngredient;
import crafttweaker.api.item.IItemStack;
import crafttweaker.api.minecraft.CraftTweakerMC;

import fenbeto.nasatweaker.NasaTweaker;

import java.util.Arrays;
import java.util.Map;

import micdoodle8.mods.galacticraft.api.GalacticraftRegistry;
import micdoodle8.mods.galacticraft.api.recipe.CircuitFabricatorRecipes;
import micdoodle8.mods.galacticraft.api.recipe.CompressorRecipes;
import micdoodle8.mods.galacticraft.api.recipe.INasaWorkbenchRecipe;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.Mod;

import stanhebben.zenscript.annotations.ZenClass;

public class Example {
	// What a script's <mod:item> bracket gives.
	static IItemStack bracket(String name) {
		// Each call makes a new Item, so two brackets with the same name hold different items and
		// never match under ItemStack.func_77989_b, which compares items by identity.
		return CraftTweakerMC.getIItemStack(new ItemStack(new Item(name), 1));
	}

	public static void main(String[] args) {
		// getAnnotation can see Mod and ZenClass here because both are declared with RUNTIME
		// retention.
		Mod mod = NasaTweaker.class.getAnnotation(Mod.class);
		System.out.println("mod " + mod.modid() + " " + mod.version() + ", dependencies " + mod.dependencies());
		System.out.println("scripts call it as " + NasaTweaker.class.getAnnotation(ZenClass.class).value());

		IItemStack plate = bracket("galacticraftcore:heavy_plating");
		IItemStack iron = bracket("minecraft:iron_ingot");
		IItemStack silicon = bracket("galacticraftcore:basic_item");
		// Fourteen copies of one plate stack meet the T1 rocket bench's smallest accepted input
		// count, which the tests put at 14 of 17 slots.
		IIngredient[] rocketInputs = new IIngredient[14];
		Arrays.fill(rocketInputs, plate);
		NasaTweaker.addNasaRecipe("T1Rocket", bracket("galacticraftcore:rocket_t1"), rocketInputs);
		IItemStack compressedIron = bracket("galacticraftcore:compressed_iron");
		// Galacticraft's own recipe, which the script replaces.
		CompressorRecipes.addShapelessRecipe(CraftTweakerMC.getItemStack(compressedIron), CraftTweakerMC.getItemStack(iron));
		// Removal finds the compressor recipe added above because compressedIron is reused: its
		// converted stack shares the same Item, whereas a fresh bracket would not match.
		NasaTweaker.removeCompressorRecipe(compressedIron);
		// The null cell reaches the compressor grid as ItemStack.EMPTY, which prints as empty.
		NasaTweaker.addCompressorShapedRecipe(compressedIron, new IItemStack[][] {{iron, plate}, {plate, null}});
		NasaTweaker.addFabricatorRecipe(bracket("galacticraftcore:wafer"), new IIngredient[] {iron, silicon, silicon, plate, iron});

		for (INasaWorkbenchRecipe recipe : GalacticraftRegistry.getRocketT1Recipes()) {
			// The input map is keyed by slot from 1, and slots past the 14 given inputs hold null.
			System.out.println("T1 rocket " + recipe.getRecipeOutput() + " <- " + recipe.getRecipeInput());
		}
		for (Map.Entry<ItemStack, ItemStack[][]> recipe : CompressorRecipes.getRecipes().entrySet()) {
			// deepToString is needed because each value is a grid; the array's own toString would
			// show only identities.
			System.out.println("compressor " + recipe.getKey() + " <- " + Arrays.deepToString(recipe.getValue()));
		}
		System.out.println("circuit fabricator " + CircuitFabricatorRecipes.getRecipes());
	}
}
