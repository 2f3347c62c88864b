// Stand-in for LWJGL's GL11 (no GPU here): keeps the matrix and attribute stack depth, the enabled
// capabilities, and the last colour and rotation.
package org.lwjgl.opengl;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

public class GL11 {
	public static final int GL_SRC_ALPHA = 770, GL_ONE_MINUS_SRC_ALPHA = 771, GL_LIGHTING = 2896, GL_BLEND = 3042, GL_FLAT = 7424,
		GL_SMOOTH = 7425, GL_ALL_ATTRIB_BITS = 0xfffff;
	public static int matrixDepth;
	public static Set<Integer> enabled = new HashSet<>();
	public static final Deque<Set<Integer>> attribs = new ArrayDeque<>();
	public static float[] colour;
	public static float rotation;

	public static void glPushMatrix() { matrixDepth++; }
	public static void glPopMatrix() { matrixDepth--; }
	/**
	 * Saves only the enabled capabilities and ignores the mask; OpenGL saves every attribute group
	 * that the mask names.
	 */
	public static void glPushAttrib(int mask) { attribs.push(new HashSet<>(enabled)); }
	public static void glPopAttrib() { enabled = attribs.pop(); }
	public static void glEnable(int cap) { enabled.add(cap); }
	public static void glDisable(int cap) { enabled.remove(cap); }
	public static void glBlendFunc(int src, int dst) { }
	public static void glColor4f(float r, float g, float b, float a) { colour = new float[] { r, g, b, a }; }
	public static void glTranslated(double x, double y, double z) { }
	public static void glRotatef(float angle, float x, float y, float z) { rotation = angle; }
	public static void glShadeModel(int mode) { }
}
