// Stand-in for CraftTweaker's IIngredient: what a script passes for one recipe input.
package crafttweaker.api.item;

import java.util.List;

public interface IIngredient {
	// Every item this ingredient matches.
	List<IItemStack> getItems();
}
