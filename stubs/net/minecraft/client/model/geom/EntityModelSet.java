// Stand-in for Minecraft's net.minecraft.client.model.geom.EntityModelSet: a type the item renderer's base takes.
package net.minecraft.client.model.geom;

public class EntityModelSet {
}
