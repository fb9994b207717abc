// Stand-in for CraftTweaker's IItemStack: a script's item stack, such as a <mod:item> bracket.
package crafttweaker.api.item;

public interface IItemStack extends IIngredient {
}
