// Stand-in for Universal Electricity's IElectricityStorage: a tile that stores joules.
package universalelectricity.core.block;

public interface IElectricityStorage {
	double getJoules();

	void setJoules(double joules);
}
