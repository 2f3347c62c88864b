// Stand-in for Universal Electricity's IConnector.
package universalelectricity.core.block;

import net.minecraftforge.common.ForgeDirection;

public interface IConnector {
	boolean canConnect(ForgeDirection direction);
}
