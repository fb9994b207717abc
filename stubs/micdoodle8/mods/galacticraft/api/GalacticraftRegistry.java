// Stand-in for Galacticraft's registry: the recipe list of each workbench. The getters give the
// live lists, so a caller may remove recipes from them.
package micdoodle8.mods.galacticraft.api;

import java.util.ArrayList;
import java.util.List;

import micdoodle8.mods.galacticraft.api.recipe.INasaWorkbenchRecipe;

public class GalacticraftRegistry {
	private static final List<INasaWorkbenchRecipe> rocketT1Recipes = new ArrayList<>();
	private static final List<INasaWorkbenchRecipe> rocketT2Recipes = new ArrayList<>();
	private static final List<INasaWorkbenchRecipe> rocketT3Recipes = new ArrayList<>();
	private static final List<INasaWorkbenchRecipe> buggyBenchRecipes = new ArrayList<>();
	private static final List<INasaWorkbenchRecipe> cargoRocketRecipes = new ArrayList<>();
	private static final List<INasaWorkbenchRecipe> astroMinerRecipes = new ArrayList<>();

	public static void addT1RocketRecipe(INasaWorkbenchRecipe recipe) {
		rocketT1Recipes.add(recipe);
	}

	public static void addT2RocketRecipe(INasaWorkbenchRecipe recipe) {
		rocketT2Recipes.add(recipe);
	}

	public static void addT3RocketRecipe(INasaWorkbenchRecipe recipe) {
		rocketT3Recipes.add(recipe);
	}

	public static void addMoonBuggyRecipe(INasaWorkbenchRecipe recipe) {
		buggyBenchRecipes.add(recipe);
	}

	public static void addCargoRocketRecipe(INasaWorkbenchRecipe recipe) {
		cargoRocketRecipes.add(recipe);
	}

	public static void addAstroMinerRecipe(INasaWorkbenchRecipe recipe) {
		astroMinerRecipes.add(recipe);
	}

	public static List<INasaWorkbenchRecipe> getRocketT1Recipes() {
		return rocketT1Recipes;
	}

	public static List<INasaWorkbenchRecipe> getRocketT2Recipes() {
		return rocketT2Recipes;
	}

	public static List<INasaWorkbenchRecipe> getRocketT3Recipes() {
		return rocketT3Recipes;
	}

	public static List<INasaWorkbenchRecipe> getBuggyBenchRecipes() {
		return buggyBenchRecipes;
	}

	public static List<INasaWorkbenchRecipe> getCargoRocketRecipes() {
		return cargoRocketRecipes;
	}

	public static List<INasaWorkbenchRecipe> getAstroMinerRecipes() {
		return astroMinerRecipes;
	}
}
