// Stand-in for BuildCraft's IPowerProvider.
package buildcraft.api.power;

import net.minecraftforge.common.ForgeDirection;

public interface IPowerProvider {
	void configure(int latency, int minEnergyReceived, int maxEnergyReceived, int minActivationEnergy, int maxStoredEnergy);

	float useEnergy(float min, float max, boolean doUse);

	int getMaxEnergyStored();

	float getEnergyStored();

	void receiveEnergy(float quantity, ForgeDirection from);
}
