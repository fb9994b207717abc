/*
 * Drives NasaTweaker's script methods against the stub registries and checks what they register or
 * remove. clearRegistries runs before each test and empties the six workbench lists and both
 * machine maps, which are static. Inputs are built as script stacks over Item objects, and since
 * the stub conversion returns the exact wrapped stack, registered slots can be checked with
 * assertSame. benchSizes reports the six bench sizes in the order T1, T2, T3, moon buggy, cargo,
 * astro miner.
 */
package fenbeto.nasatweaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import crafttweaker.api.item.IIngredient;
import crafttweaker.api.item.IItemStack;
import crafttweaker.api.minecraft.CraftTweakerMC;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import micdoodle8.mods.galacticraft.api.GalacticraftRegistry;
import micdoodle8.mods.galacticraft.api.recipe.CircuitFabricatorRecipes;
import micdoodle8.mods.galacticraft.api.recipe.CompressorRecipes;
import micdoodle8.mods.galacticraft.api.recipe.INasaWorkbenchRecipe;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.Before;
import org.junit.Test;

// Calls NasaTweaker as a script does and reads the results back from the registries.
public class NasaTweakerTest {
	/**
	 * Index i names the same bench in NAMES, MINIMUM, MAXIMUM, benches() and the numeric bench
	 * argument the tests pass to NasaTweaker.
	 */
	private static final String[] NAMES = {"T1Rocket", "T2Rocket", "T3Rocket", "moonBuggy", "cargoBuggy", "astroMiner"};
	/**
	 * Fewest inputs each bench accepts; MAXIMUM is the slot count a recipe is padded to, so T1
	 * takes 14 to 17 inputs and the astro miner exactly 14.
	 */
	private static final int[] MINIMUM = {14, 18, 18, 16, 13, 14};
	private static final int[] MAXIMUM = {17, 21, 21, 19, 16, 14};
	/**
	 * Shared Item objects let separately made stacks of one item match, since
	 * ItemStack.func_77989_b compares items by identity along with counts.
	 */
	private static final Item IRON = new Item("minecraft:iron_ingot");
	private static final Item GOLD = new Item("minecraft:gold_ingot");
	private static final Item ROCKET = new Item("galacticraftcore:rocket_t1");

	private static IItemStack stack(Item item) {
		return CraftTweakerMC.getIItemStack(new ItemStack(item, 1));
	}

	// Each input a different item.
	private static IIngredient[] inputs(int count) {
		IIngredient[] inputs = new IIngredient[count];
		// A new Item per input makes every slot distinguishable, so a misplaced input fails
		// assertSame.
		for (int i = 0; i < count; i++) {
			inputs[i] = stack(new Item("test:input" + i));
		}
		return inputs;
	}

	private static List<List<INasaWorkbenchRecipe>> benches() {
		return Arrays.asList(GalacticraftRegistry.getRocketT1Recipes(), GalacticraftRegistry.getRocketT2Recipes(), GalacticraftRegistry.getRocketT3Recipes(),
				GalacticraftRegistry.getBuggyBenchRecipes(), GalacticraftRegistry.getCargoRocketRecipes(), GalacticraftRegistry.getAstroMinerRecipes());
	}

	private static List<Integer> benchSizes() {
		List<Integer> sizes = new ArrayList<>();
		for (List<INasaWorkbenchRecipe> bench : benches()) {
			sizes.add(bench.size());
		}
		return sizes;
	}

	private static ItemStack mc(IIngredient ingredient) {
		return CraftTweakerMC.getItemStack(ingredient);
	}

	private static ItemStack[][] onlyCompressorGrid() {
		// Fails the test unless exactly one compressor recipe is left, then returns that recipe's
		// grid.
		assertEquals(1, CompressorRecipes.getRecipes().size());
		return CompressorRecipes.getRecipes().values().iterator().next();
	}

	@Before
	public void clearRegistries() {
		for (List<INasaWorkbenchRecipe> bench : benches()) {
			bench.clear();
		}
		CompressorRecipes.getRecipes().clear();
		CircuitFabricatorRecipes.getRecipes().clear();
	}

	@Test
	public void addNasaRecipe() {
		IIngredient[] inputs = inputs(14);
		NasaTweaker.addNasaRecipe("T1Rocket", stack(ROCKET), inputs);
		assertEquals(Arrays.asList(1, 0, 0, 0, 0, 0), benchSizes());
		INasaWorkbenchRecipe recipe = GalacticraftRegistry.getRocketT1Recipes().get(0);
		assertSame(ROCKET, recipe.getRecipeOutput().func_77973_b());
		Map<Integer, ItemStack> slots = recipe.getRecipeInput();
		// Fourteen inputs fill slots 1 to 14 in order, and slots 15 to 17 are present but null,
		// giving 17 entries.
		assertEquals(17, slots.size());
		for (int i = 0; i < 17; i++) {
			assertSame(i < 14 ? mc(inputs[i]) : null, slots.get(i + 1));
		}
	}

	@Test
	public void removeNasaRecipe() {
		NasaTweaker.addNasaRecipe("T1Rocket", stack(ROCKET), inputs(14));
		NasaTweaker.addNasaRecipe("T2Rocket", stack(ROCKET), inputs(18));
		NasaTweaker.addNasaRecipe("T1Rocket", stack(GOLD), inputs(14));
		// Without a bench name, removal clears matching outputs from every bench: both ROCKET
		// recipes go, and the GOLD one on T1 stays.
		NasaTweaker.removeNasaRecipe(stack(ROCKET));
		assertEquals(Arrays.asList(1, 0, 0, 0, 0, 0), benchSizes());
		assertSame(GOLD, GalacticraftRegistry.getRocketT1Recipes().get(0).getRecipeOutput().func_77973_b());

		NasaTweaker.addNasaRecipe("T1Rocket", stack(ROCKET), inputs(14));
		NasaTweaker.addNasaRecipe("T2Rocket", stack(ROCKET), inputs(18));
		// Naming T2Rocket removes only there, so T1 keeps GOLD plus the new ROCKET: two recipes.
		NasaTweaker.removeNasaRecipe(stack(ROCKET), "T2Rocket");
		assertEquals(Arrays.asList(2, 0, 0, 0, 0, 0), benchSizes());
	}

	@Test
	public void addCompressorShapedRecipe() {
		IItemStack iron = stack(IRON), gold = stack(GOLD);
		NasaTweaker.addCompressorShapedRecipe(stack(ROCKET), new IItemStack[][] {{iron, gold}, {gold, iron}});
		assertArrayEquals(new ItemStack[][] {{mc(iron), mc(gold)}, {mc(gold), mc(iron)}}, onlyCompressorGrid());
	}

	@Test
	public void addCompressorShapelessRecipe() {
		IItemStack[] inputs = {stack(GOLD), stack(IRON), stack(GOLD)};
		NasaTweaker.addCompressorShapelessRecipe(stack(ROCKET), inputs);
		// The shapeless recipe is one row in the given order, with the repeated GOLD kept.
		assertArrayEquals(new ItemStack[] {mc(inputs[0]), mc(inputs[1]), mc(inputs[2])}, onlyCompressorGrid()[0]);
	}

	@Test
	public void removeCompressorRecipe() {
		NasaTweaker.addCompressorShapedRecipe(stack(ROCKET), new IItemStack[][] {{stack(IRON)}});
		NasaTweaker.addCompressorShapelessRecipe(stack(ROCKET), new IItemStack[] {stack(IRON)});
		NasaTweaker.addCompressorShapelessRecipe(stack(GOLD), new IItemStack[] {stack(IRON)});
		// Both ROCKET recipes, shaped and shapeless, are separate map entries because stacks key
		// by identity, and this one call removes both.
		NasaTweaker.removeCompressorRecipe(stack(ROCKET));
		onlyCompressorGrid();
		assertSame(GOLD, CompressorRecipes.getRecipes().keySet().iterator().next().func_77973_b());
	}

	// Also holds the rule that only the first five ingredients are read.
	@Test
	public void addFabricatorRecipe() {
		IItemStack iron = stack(IRON), gold = stack(GOLD);
		// The second ingredient is a lambda matching iron and gold, so slot 1 should hold both
		// converted stacks as a list.
		NasaTweaker.addFabricatorRecipe(stack(ROCKET), new IIngredient[] {iron, () -> Arrays.asList(iron, gold), iron, gold, iron, gold});
		assertEquals(1, CircuitFabricatorRecipes.getRecipes().size());
		List<Object> slots = CircuitFabricatorRecipes.getRecipes().values().iterator().next();
		assertEquals(5, slots.size());
		assertEquals(Arrays.asList(mc(iron), mc(gold)), slots.get(1));
	}

	@Test
	public void removeFabricatorRecipe() {
		NasaTweaker.addFabricatorRecipe(stack(ROCKET), inputs(5));
		NasaTweaker.addFabricatorRecipe(stack(GOLD), inputs(5));
		NasaTweaker.removeFabricatorRecipe(stack(ROCKET));
		assertEquals(1, CircuitFabricatorRecipes.getRecipes().size());
		assertSame(GOLD, CircuitFabricatorRecipes.getRecipes().keySet().iterator().next().func_77973_b());
	}

	@Test
	public void eachNameAndNumberReachesItsOwnBench() {
		for (int i = 0; i < 6; i++) {
			// Each bench is reached both by its name and by its index, and each removal names the
			// bench it targets.
			NasaTweaker.addNasaRecipe(NAMES[i], stack(ROCKET), inputs(MINIMUM[i]));
			NasaTweaker.addNasaRecipe(i, stack(GOLD), inputs(MINIMUM[i]));
			List<Integer> expected = new ArrayList<>(Arrays.asList(0, 0, 0, 0, 0, 0));
			expected.set(i, 2);
			assertEquals(NAMES[i], expected, benchSizes());
			NasaTweaker.removeNasaRecipe(stack(ROCKET), NAMES[i]);
			NasaTweaker.removeNasaRecipe(stack(GOLD), i);
			assertEquals(NAMES[i], Arrays.asList(0, 0, 0, 0, 0, 0), benchSizes());
		}
		// A name outside NAMES registers nothing, and the test expects no exception from it.
		NasaTweaker.addNasaRecipe("rocket", stack(ROCKET), inputs(14));
		assertEquals(Arrays.asList(0, 0, 0, 0, 0, 0), benchSizes());
	}

	@Test
	public void eachBenchTakesItsInputCountsAndPadsToItsMaximum() {
		for (int i = 0; i < 6; i++) {
			// One input below the minimum and one above the maximum are both rejected; for the
			// moon buggy that is 15 and 20, while 16 is accepted and padded to 19 slots.
			NasaTweaker.addNasaRecipe(i, stack(ROCKET), inputs(MINIMUM[i] - 1));
			NasaTweaker.addNasaRecipe(i, stack(ROCKET), inputs(MAXIMUM[i] + 1));
			assertTrue(NAMES[i], benches().get(i).isEmpty());
			NasaTweaker.addNasaRecipe(i, stack(ROCKET), inputs(MINIMUM[i]));
			assertEquals(NAMES[i], MAXIMUM[i], benches().get(i).get(0).getRecipeInput().size());
		}
	}

	@Test
	public void outputMatchingSeveralItemsRegistersTheFirst() {
		// The output is a lambda ingredient matching ROCKET then GOLD; only its first item becomes
		// the recipe output.
		NasaTweaker.addNasaRecipe(0, () -> Arrays.asList(stack(ROCKET), stack(GOLD)), inputs(14));
		assertSame(ROCKET, GalacticraftRegistry.getRocketT1Recipes().get(0).getRecipeOutput().func_77973_b());
	}

	@Test
	public void shapedGridKeepsRepeatsAndEmptyCells() {
		IItemStack iron = stack(IRON);
		NasaTweaker.addCompressorShapedRecipe(stack(ROCKET), new IItemStack[][] {{iron, null}, {null, stack(IRON)}});
		// ItemStack equality is identity here, so the bottom-right cell must be the first iron's
		// own stack: a second matching stack is expected to share its entry, while null cells
		// become ItemStack.EMPTY.
		assertArrayEquals(new ItemStack[][] {{mc(iron), ItemStack.EMPTY}, {ItemStack.EMPTY, mc(iron)}}, onlyCompressorGrid());
	}
}
