// Stand-in for a Universal Electricity battery tile.
package universalelectricity.core.block;

import net.minecraft.tileentity.TileEntity;

public class TileElectricityStorage extends TileEntity implements IElectricityStorage {
	double joules;

	public double getJoules() {
		return joules;
	}

	public void setJoules(double joules) {
		this.joules = joules;
	}
}
