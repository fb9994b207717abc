/*
 * Registers a Forge mod whose static methods are exposed to CraftTweaker scripts under
 * mods.galacticraft, so scripts can add and remove Galacticraft recipes for six NASA workbench
 * kinds, the compressor and the circuit fabricator. The string-keyed workbench methods map a name
 * to an index from 0 to 5 and delegate to the integer overloads, which do the conversion, size
 * checks and registry calls. Removing by output alone tries all six workbench lists in turn.
 * Compressor and fabricator methods convert CraftTweaker stacks to ItemStacks and hand them
 * straight to Galacticraft's recipe classes. Apart from constants, the only shared field is the
 * logger.
 */
package fenbeto.nasatweaker;

import crafttweaker.annotations.ZenRegister;
import crafttweaker.api.item.IIngredient;
import crafttweaker.api.item.IItemStack;
import crafttweaker.api.minecraft.CraftTweakerMC;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import micdoodle8.mods.galacticraft.api.GalacticraftRegistry;
import micdoodle8.mods.galacticraft.api.recipe.CircuitFabricatorRecipes;
import micdoodle8.mods.galacticraft.api.recipe.CompressorRecipes;
import micdoodle8.mods.galacticraft.api.recipe.INasaWorkbenchRecipe;
import micdoodle8.mods.galacticraft.core.recipe.NasaWorkbenchRecipe;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

@Mod(modid = NasaTweaker.MOD_ID, name = NasaTweaker.NAME, version = NasaTweaker.VERSION, acceptedMinecraftVersions = NasaTweaker.MCVERSION, dependencies = NasaTweaker.DEPENDENCIES)
@ZenRegister
@ZenClass(value = "mods.galacticraft")
public class NasaTweaker {
	public static final String MOD_ID = "nasatweaker";
	public static final String NAME = "NasaTweaker";
	public static final String VERSION = "1.0.1";
	public static final String MCVERSION = "[1.12.2]";
	public static final String DEPENDENCIES = "required:galacticraftcore;required:crafttweaker";
	/**
	 * Used only to report workbench recipes rejected for their input count.
	 */
	static final Logger logger = LogManager.getLogger(MOD_ID);


	@ZenMethod
	public static void addNasaRecipe(String recipeID, IItemStack output, IIngredient[] input){
		// Names are matched case-sensitively, and an unknown name falls through with no effect and
		// no log message.
		switch (recipeID){
			case "T1Rocket":
				addNasaRecipe(0, output, input);
				break;
			case "T2Rocket":
				addNasaRecipe(1, output, input);
				break;
			case "T3Rocket":
				addNasaRecipe(2, output, input);
				break;
			case "moonBuggy":
				addNasaRecipe(3, output, input);
				break;
			case "cargoBuggy":
				addNasaRecipe(4, output, input);
				break;
			case "astroMiner":
				addNasaRecipe(5, output, input);
				break;
		}
	}

	/**
	 * 0 for T1Rocket
	 * 1 for T2Rocket
	 * 2 for T3Rocket
	 * 3 for moonBuggy
	 * 4 for cargoBuggy
	 * 5 for astroMiner
	 */
	@ZenMethod
	public static void addNasaRecipe(int recipeID, IItemStack output, IIngredient[] input){
		// Only the first stack in the output's item list becomes the recipe result.
		ItemStack outputItem = CraftTweakerMC.getItemStack(output.getItems().get(0));

		// Slots are keyed from 1 in array order, so input[0] becomes slot 1, and the keys stay
		// contiguous from 1 to n.
		HashMap<Integer, ItemStack> inputItems = new HashMap<>();
		for (int i = 0; i < input.length; i++){
			inputItems.put(i + 1, CraftTweakerMC.getItemStack(input[i]));
		}

		// Each index accepts a count between a minimum and a maximum; a count outside that range
		// is only logged, nothing is thrown, and the script carries on.
		switch (recipeID){
			case 0:
				if (inputItems.size() > 17){
					logger.error("recipe for " + outputItem.func_77973_b().getRegistryName() + " inputs exceeded input size of 17");
				}
				else if (inputItems.size() < 14){
					logger.error("recipe for " + outputItem.func_77973_b().getRegistryName() + " inputs was shorter than input length of 14");
				}
				else {
					// Because keys run 1..n with no gaps, size()+1 is always the next free slot;
					// for example, 15 inputs get null entries at keys 16 and 17, giving the full
					// 17.
					while (inputItems.size() < 17){
						inputItems.put(inputItems.size() + 1, null);
					}
					GalacticraftRegistry.addT1RocketRecipe(new NasaWorkbenchRecipe(outputItem, inputItems));
				}
				break;

			case 1:
				if (inputItems.size() > 21){
					logger.error("recipe for " + outputItem.func_77973_b().getRegistryName() + " inputs exceeded input size of 21");
				}
				else if (inputItems.size() < 18){
					logger.error("recipe for " + outputItem.func_77973_b().getRegistryName() + " inputs was shorter than input length of 18");
				}
				else {
					while (inputItems.size() < 21){
						inputItems.put(inputItems.size() + 1, null);
					}
					GalacticraftRegistry.addT2RocketRecipe(new NasaWorkbenchRecipe(outputItem, inputItems));
				}
				break;
			case 2:
				if (inputItems.size() > 21){
					logger.error("recipe for " + outputItem.func_77973_b().getRegistryName() + " inputs exceeded input size of 21");
				}
				else if (inputItems.size() < 18){
					logger.error("recipe for " + outputItem.func_77973_b().getRegistryName() + " inputs was shorter than input length of 18");
				}
				else {
					while (inputItems.size() < 21){
						inputItems.put(inputItems.size() + 1, null);
					}
					GalacticraftRegistry.addT3RocketRecipe(new NasaWorkbenchRecipe(outputItem, inputItems));
				}
				break;
			case 3:
				if (inputItems.size() > 19){
					logger.error("recipe for " + outputItem.func_77973_b().getRegistryName() + " inputs exceeded input length of 19");
				}
				else if (inputItems.size() < 16){
					logger.error("recipe for " + outputItem.func_77973_b().getRegistryName() + " inputs was shorter than input length of 16");
				}
				else {
					// For example, 16 inputs get null entries at keys 17, 18 and 19.
					while (inputItems.size() < 19){
						inputItems.put(inputItems.size() + 1, null);
					}
					GalacticraftRegistry.addMoonBuggyRecipe(new NasaWorkbenchRecipe(outputItem, inputItems));
				}
				break;
			case 4:
				if (inputItems.size() > 16){
					logger.error("recipe for " + outputItem.func_77973_b().getRegistryName() + " inputs exceeded input size of 16");
				}
				else if (inputItems.size() < 13){
					logger.error("recipe for " + outputItem.func_77973_b().getRegistryName() + " inputs was shorter than input length of 13");
				}
				else {
					while (inputItems.size() < 16){
						inputItems.put(inputItems.size() + 1, null);
					}
					GalacticraftRegistry.addCargoRocketRecipe(new NasaWorkbenchRecipe(outputItem, inputItems));
				}
				break;
			case 5:
				// Index 5 needs exactly 14 inputs, so no padding is done, and a short list is
				// logged as a warning rather than an error.
				if (inputItems.size() > 14){
					logger.error("recipe for " + outputItem.func_77973_b().getRegistryName() + " inputs exceeded input size of 14");
				}
				else if (inputItems.size() < 14){
					logger.warn("recipe for " + outputItem.func_77973_b().getRegistryName() + " inputs was shorter than input length of 14");
				}
				else {
					GalacticraftRegistry.addAstroMinerRecipe(new NasaWorkbenchRecipe(outputItem, inputItems));
				}
				break;
		}
	}

	@ZenMethod
	public static void removeNasaRecipe(IItemStack output){
		// Each index is tried in turn, and a list with no matching output is left unchanged.
		removeNasaRecipe(output, 0);
		removeNasaRecipe(output, 1);
		removeNasaRecipe(output, 2);
		removeNasaRecipe(output, 3);
		removeNasaRecipe(output, 4);
		removeNasaRecipe(output, 5);
	}
	@ZenMethod
	public static void removeNasaRecipe(IItemStack output, int recipeID){
		// Each case scans a copy of the registry's live list so that removing from the live list
		// does not disturb the loop; an index outside 0 to 5 does nothing.
		switch (recipeID){
			case 0:
				List<INasaWorkbenchRecipe> t1Recipes = GalacticraftRegistry.getRocketT1Recipes();
				for (INasaWorkbenchRecipe  recipe : new ArrayList<>(t1Recipes)) {
					// The output is converted again on every pass, and every recipe whose result
					// the comparison call reports equal to it is removed, not just the first.
					if (ItemStack.func_77989_b(recipe.getRecipeOutput(), CraftTweakerMC.getItemStack(output))) {
						t1Recipes.remove(recipe);
					}
				}
				break;
			case 1:
				List<INasaWorkbenchRecipe> t2Recipes = GalacticraftRegistry.getRocketT2Recipes();
				for (INasaWorkbenchRecipe  recipe : new ArrayList<>(t2Recipes)) {
					if (ItemStack.func_77989_b(recipe.getRecipeOutput(), CraftTweakerMC.getItemStack(output))) {
						t2Recipes.remove(recipe);
					}
				}
				break;
			case 2:
				List<INasaWorkbenchRecipe> t3Recipes = GalacticraftRegistry.getRocketT3Recipes();
				for (INasaWorkbenchRecipe  recipe : new ArrayList<>(t3Recipes)) {
					if (ItemStack.func_77989_b(recipe.getRecipeOutput(), CraftTweakerMC.getItemStack(output))) {
						t3Recipes.remove(recipe);
					}
				}
				break;
			case 3:
				List<INasaWorkbenchRecipe> buggyRecipes = GalacticraftRegistry.getBuggyBenchRecipes();
				for (INasaWorkbenchRecipe  recipe : new ArrayList<>(buggyRecipes)) {
					if (ItemStack.func_77989_b(recipe.getRecipeOutput(), CraftTweakerMC.getItemStack(output))) {
						buggyRecipes.remove(recipe);
					}
				}
				break;
			case 4:
				List<INasaWorkbenchRecipe> cargoRecipes = GalacticraftRegistry.getCargoRocketRecipes();
				for (INasaWorkbenchRecipe  recipe : new ArrayList<>(cargoRecipes)) {
					if (ItemStack.func_77989_b(recipe.getRecipeOutput(), CraftTweakerMC.getItemStack(output))) {
						cargoRecipes.remove(recipe);
					}
				}
				break;
			case 5:
				List<INasaWorkbenchRecipe> minerRecipes = GalacticraftRegistry.getAstroMinerRecipes();
				for (INasaWorkbenchRecipe  recipe : new ArrayList<>(minerRecipes)) {
					if (ItemStack.func_77989_b(recipe.getRecipeOutput(), CraftTweakerMC.getItemStack(output))) {
						minerRecipes.remove(recipe);
					}
				}
				break;
		}
	}
	@ZenMethod
	public static void removeNasaRecipe(IItemStack output, String recipeID){
		// Uses the same name-to-index mapping as addNasaRecipe; an unknown name is silently
		// ignored.
		switch (recipeID){
			case "T1Rocket":
				removeNasaRecipe(output, 0);
				break;
			case "T2Rocket":
				removeNasaRecipe(output, 1);
				break;
			case "T3Rocket":
				removeNasaRecipe(output, 2);
				break;
			case "moonBuggy":
				removeNasaRecipe(output, 3);
				break;
			case "cargoBuggy":
				removeNasaRecipe(output, 4);
				break;
			case "astroMiner":
				removeNasaRecipe(output, 5);
				break;
		}
	}


	@ZenMethod
	public static void addCompressorShapedRecipe(IItemStack output, IItemStack[][] input){

		ItemStack outputStack = CraftTweakerMC.getItemStack(output);
		int height = input.length;
		// Width is taken from the first row, so columns beyond it in later rows are never read.
		int width = input[0].length;

		String[] pattern = new String[height];
		Map<ItemStack, Character> itemStackMap = new HashMap<>(); //used for keeping track of items and represented characters

		// Each distinct stack gets the next letter, from 'a', in the order it is first seen.
		int character = 'a';
		for (int i = 0; i < height; i++) {
			pattern[i] = "";
			for (int j = 0; j < width; j++) {


				boolean found = false;
				// Keys are compared with the comparison call rather than looked up by hash, so two
				// separately converted stacks that it reports equal share one letter.
				for (ItemStack stack : itemStackMap.keySet()) {
					if (ItemStack.func_77989_b(CraftTweakerMC.getItemStack(input[i][j]), stack)) {
						pattern[i] += itemStackMap.get(stack);
						found = true;
						break;
					}
				}
				// For example, a grid [[A,B],[B,A]] gives the rows "ab" and "ba", with a mapped to
				// A and b to B.
				if (!found) {
					pattern[i] += (char) character;
					itemStackMap.put(CraftTweakerMC.getItemStack(input[i][j]), (char) character++);
				}
			}
		}


		// The array holds the pattern rows first and then one character and stack pair per
		// distinct item; the 2x2 example gives six slots: "ab", "ba", then two pairs.
		Object[] inputObject = new Object[pattern.length + (itemStackMap.size() * 2)];
		for (int i = 0; i < height; i++){
			inputObject[i] = pattern[i];
		}
		List<ItemStack> keyList = new ArrayList<>(itemStackMap.keySet());
		// Pairs are written in the map's key order, which need not be letter order, but each
		// character stays next to its own stack.
		for (int i = 0; i < itemStackMap.size(); i++){
			inputObject[height + (i * 2)] = itemStackMap.get(keyList.get(i));
			inputObject[height + (i * 2) + 1] = keyList.get(i);
		}


		CompressorRecipes.addRecipe(outputStack, inputObject);
	}
	@ZenMethod
	public static void addCompressorShapelessRecipe(IItemStack output, IItemStack[] input){
		// Every stack is converted in order, and the list is passed as a plain array with no
		// pattern.
		List<ItemStack> items = new ArrayList<>();
		for (IItemStack item : input) {
			items.add(CraftTweakerMC.getItemStack(item));
		}
		CompressorRecipes.addShapelessRecipe(CraftTweakerMC.getItemStack(output), items.toArray());
	}
	@ZenMethod
	public static void removeCompressorRecipe(IItemStack output){
		// Removal is keyed only on the converted output stack.
		CompressorRecipes.removeRecipe(CraftTweakerMC.getItemStack(output));
	}

	@ZenMethod
	public static void addFabricatorRecipe(IItemStack output, IIngredient[] input){
		// Only the first five ingredients are read, one list per fabricator slot, and further
		// entries are ignored.
		List<Object> inputs = new ArrayList<>(5);
		for (int i = 0; i < 5; i++){
			inputs.add(new ArrayList());
			// Each slot list holds every stack its ingredient matches, so an ingredient that
			// covers several items accepts any of them.
			for (IItemStack itemStack: input[i].getItems()){
				((ArrayList) inputs.get(i)).add(CraftTweakerMC.getItemStack(itemStack));
			}
		}
		CircuitFabricatorRecipes.addRecipe(CraftTweakerMC.getItemStack(output), inputs);
	}
	@ZenMethod
	public static void removeFabricatorRecipe(IItemStack output){
		// As with the compressor, removal is keyed only on the converted output stack.
		CircuitFabricatorRecipes.removeRecipe(CraftTweakerMC.getItemStack(output));
	}
}
