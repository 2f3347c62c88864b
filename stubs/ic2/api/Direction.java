// Stand-in for IC2's Direction.
package ic2.api;

public enum Direction {
	XN, XP, YN, YP, ZN, ZP
}
