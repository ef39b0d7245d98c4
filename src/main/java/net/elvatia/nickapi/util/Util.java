/*
 * Sends server packets that make clients drop and then re-learn a player, and holds a reflective
 * handle on the profile name field. destroyEntity and createEntity skip the target player, while
 * removeFromTab and addToTab go to every listed player, the target included. Callers send the
 * remove and destroy packets first and the add and spawn packets later.
 */
package net.elvatia.nickapi.util;

import com.mojang.authlib.GameProfile;

import java.lang.reflect.Field;
import java.util.Collection;

import net.minecraft.server.v1_10_R1.EntityPlayer;
import net.minecraft.server.v1_10_R1.Packet;
import net.minecraft.server.v1_10_R1.PacketPlayOutEntityDestroy;
import net.minecraft.server.v1_10_R1.PacketPlayOutNamedEntitySpawn;
import net.minecraft.server.v1_10_R1.PacketPlayOutPlayerInfo;

import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Util {

	/**
	 * Resolved once when the class loads, and null if getField could not find the field.
	 */
	public static final Field NAME_FIELD = getField(GameProfile.class, "name");
	
	public static void destroyEntity(CraftPlayer p, Collection<? extends Player> players) {
		// One destroy packet is built and sent to each receiver.
		PacketPlayOutEntityDestroy packetPlayOutEntityDestroy = new PacketPlayOutEntityDestroy(new int[] {p.getEntityId()});
		for (Player player : players) {
			if(p.getUniqueId() == player.getUniqueId()) continue;
			sendPacket(packetPlayOutEntityDestroy, player);
		}
	}
	
	public static void createEntity(CraftPlayer p, Collection<? extends Player> players) {
		// Built once from the server-side handle of the player and sent to each other player.
		PacketPlayOutNamedEntitySpawn packetPlayOutNamedEntitySpawn = new PacketPlayOutNamedEntitySpawn(p.getHandle());
		for (Player player : players) {
			if(p.getUniqueId() == player.getUniqueId()) continue;
			sendPacket(packetPlayOutNamedEntitySpawn, player);
		}
	}
	
	public static void removeFromTab(CraftPlayer p, Collection<? extends Player> players) {
		PacketPlayOutPlayerInfo packetPlayOutPlayerInfo = new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.REMOVE_PLAYER, new EntityPlayer[] {p.getHandle()});
		for (Player player : players) {
			sendPacket(packetPlayOutPlayerInfo, player);
		}
	}
	
	public static void addToTab(CraftPlayer p, Collection<? extends Player> players) {
		PacketPlayOutPlayerInfo packetPlayOutPlayerInfo = new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.ADD_PLAYER, new EntityPlayer[] {p.getHandle()});
		for (Player player : players) {
			sendPacket(packetPlayOutPlayerInfo, player);
		}
	}
	
	public static void sendPacket(Packet<?> packet, Player player) {
		((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
	}
	
	
	/**
	 * Makes the declared field accessible so a private field such as the profile name can be
	 * written; on failure it prints the stack trace and returns null.
	 */
	public static Field getField(Class<?> clazz, String fieldName) {
		try {
			Field field = clazz.getDeclaredField(fieldName);
			field.setAccessible(true);
			return field;
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		}
		return null;
	}

}
