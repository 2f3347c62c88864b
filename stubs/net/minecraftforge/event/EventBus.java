// Stand-in for Forge's EventBus: posts an event to each registered @ForgeSubscribe method whose
// parameter type takes it.
package net.minecraftforge.event;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
	public final List<Object> listeners = new ArrayList<>();

	public void register(Object o) {
		listeners.add(o);
	}

	public boolean post(Event e) {
		for (Object o : new ArrayList<>(listeners))
			for (Method m : o.getClass().getMethods())
				if (m.isAnnotationPresent(ForgeSubscribe.class) && m.getParameterTypes()[0].isInstance(e))
					try {
						m.invoke(o, e);
					} catch (ReflectiveOperationException err) {
						throw new RuntimeException(err);
					}
		return false;
	}
}
