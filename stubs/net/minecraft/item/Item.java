// Stand-in for Minecraft's Item: one object per item, known by its registry name.
package net.minecraft.item;

public class Item {
	private final String registryName;

	public Item(String registryName) {
		this.registryName = registryName;
	}

	public String getRegistryName() {
		return registryName;
	}
}
