// Stand-in for Universal Electricity's ElectricityPack: amps at volts.
package universalelectricity.core.electricity;

public class ElectricityPack {
	public double amperes, voltage;

	public ElectricityPack(double amperes, double voltage) {
		this.amperes = amperes;
		this.voltage = voltage;
	}

	public static ElectricityPack getFromWatts(double watts, double voltage) {
		return new ElectricityPack(watts / voltage, voltage);
	}

	public double getWatts() {
		return amperes * voltage;
	}
}
