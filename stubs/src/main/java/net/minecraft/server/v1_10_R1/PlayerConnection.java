// Stand-in for the server's PlayerConnection: keeps what is sent to the client.
package net.minecraft.server.v1_10_R1;

import java.util.ArrayList;
import java.util.List;

public class PlayerConnection {

	public final List<Packet<?>> sent = new ArrayList<>();
	
	public void sendPacket(Packet<?> packet) {
		this.sent.add(packet);
	}

}
