// Stand-in for the server's Packet: its toString tells what the client is told.
package net.minecraft.server.v1_10_R1;

public interface Packet<T> {
}
