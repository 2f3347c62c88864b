// Stand-in for Universal Electricity's ElectricityNetworkHelper: draws from neighbouring stores and
// remembers who draws until invalidated.
package universalelectricity.core.electricity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.ForgeDirection;
import universalelectricity.core.block.IElectricityStorage;

public class ElectricityNetworkHelper {
	public static final Set<TileEntity> connected = new HashSet<>();

	/**
	 * Takes joules straight from adjacent storage tiles, not through a wire network as Universal
	 * Electricity does.
	 */
	public static ElectricityPack consumeFromMultipleSides(TileEntity tile, ElectricityPack request) {
		connected.add(tile);
		double need = request.getWatts(), got = 0;
		for (ForgeDirection d : ForgeDirection.VALID_DIRECTIONS) {
			TileEntity te = tile.field_70331_k.func_72796_p(tile.field_70329_l + d.offsetX, tile.field_70330_m + d.offsetY, tile.field_70327_n + d.offsetZ);
			if (te instanceof IElectricityStorage) {
				IElectricityStorage s = (IElectricityStorage) te;
				double take = Math.min(need - got, s.getJoules());
				s.setJoules(s.getJoules() - take);
				got += take;
			}
		}
		return ElectricityPack.getFromWatts(got, request.voltage);
	}

	public static void invalidate(TileEntity tile) {
		connected.remove(tile);
	}
}
