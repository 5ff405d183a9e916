package net.fabricmc.fabric.api.networking.v1;

/**
 * Stand-in for Fabric API's PacketSender. The mod sends through its packets instead, so it has
 * no members here.
 */
public interface PacketSender {
}
