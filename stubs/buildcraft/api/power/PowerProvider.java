// Stand-in for BuildCraft's power provider: stores MJ within its configured limits.
package buildcraft.api.power;

import net.minecraftforge.common.ForgeDirection;

public class PowerProvider implements IPowerProvider {
	int maxReceived, maxStored;
	public float energyStored;

	/**
	 * Keeps only the maximums; latency and minimums are dropped, which BuildCraft's provider
	 * stores.
	 */
	public void configure(int latency, int minEnergyReceived, int maxEnergyReceived, int minActivationEnergy, int maxStoredEnergy) {
		maxReceived = maxEnergyReceived;
		maxStored = maxStoredEnergy;
	}

	public float useEnergy(float min, float max, boolean doUse) {
		if (energyStored < min)
			return 0;
		float used = Math.min(max, energyStored);
		if (doUse)
			energyStored -= used;
		return used;
	}

	public int getMaxEnergyStored() {
		return maxStored;
	}

	public float getEnergyStored() {
		return energyStored;
	}

	public void receiveEnergy(float quantity, ForgeDirection from) {
		energyStored = Math.min(maxStored, energyStored + Math.min(quantity, maxReceived));
	}
}
