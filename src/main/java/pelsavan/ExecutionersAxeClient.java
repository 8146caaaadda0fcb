package pelsavan;

import net.fabricmc.api.ClientModInitializer;

/**
 * Client-side initializer.
 */
public class ExecutionersAxeClient implements ClientModInitializer {
	/**
	 * Left empty because the tooltip and use animation come from the shared item class.
	 */
	@Override
	public void onInitializeClient() {
		// No client-side registrations are required.
	}
}
