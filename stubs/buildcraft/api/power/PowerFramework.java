// Stand-in for BuildCraft's PowerFramework: makes providers and saves a receptor's stored MJ.
package buildcraft.api.power;

import net.minecraft.nbt.NBTTagCompound;

public class PowerFramework {
	public static PowerFramework currentFramework = new PowerFramework();

	public IPowerProvider createPowerProvider() {
		return new PowerProvider();
	}

	public void loadPowerProvider(IPowerReceptor receptor, NBTTagCompound tag) {
		PowerProvider p = new PowerProvider();
		p.energyStored = tag.func_74760_g("mjStored");
		receptor.setPowerProvider(p);
	}

	public void savePowerProvider(IPowerReceptor receptor, NBTTagCompound tag) {
		if (receptor.getPowerProvider() != null)
			tag.func_74776_a("mjStored", receptor.getPowerProvider().getEnergyStored());
	}
}
