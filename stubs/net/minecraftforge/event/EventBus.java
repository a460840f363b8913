// Stand-in for Minecraft Forge, not its code: hands each event to the registered objects' @ForgeSubscribe
// methods that take it.
package net.minecraftforge.event;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
  private final List<Object> listeners = new ArrayList<Object>();

  public void register(Object listener)
  {
    listeners.add(listener);
  }

  public void post(Object event)
  {
    // Listeners run in registration order here, while Forge also sorts them by priority.
    for (Object listener : listeners)
    {
      call(listener, ForgeSubscribe.class, event);
    }
  }

  /** Calls the target's methods marked so that take this event. */
  public static void call(Object target, Class<? extends Annotation> marker, Object event)
  {
    for (Method method : target.getClass().getMethods())
    {
      if (method.isAnnotationPresent(marker) && method.getParameterTypes()[0].isInstance(event))
      {
        try
        {
          method.invoke(target, event);
        }
        catch (InvocationTargetException e)
        {
          throw new RuntimeException(e.getCause());
        }
        catch (IllegalAccessException e)
        {
          throw new RuntimeException(e);
        }
      }
    }
  }
}
