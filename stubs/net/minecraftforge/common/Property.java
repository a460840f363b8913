// Stand-in for Minecraft Forge, not its code: one config value.
package net.minecraftforge.common;

public class Property
{
  public String value;
  public String comment;

  public Property(String value)
  {
    this.value = value;
  }

  /** The value as a number, or the default when it is none. */
  public int getInt(int defaultValue)
  {
    try
    {
      return Integer.parseInt(value);
    }
    catch (NumberFormatException e)
    {
      return defaultValue;
    }
  }

  /** The value as true or false, or the default when it is neither. */
  public boolean getBoolean(boolean defaultValue)
  {
    return "true".equals(value) || "false".equals(value) ? Boolean.parseBoolean(value) : defaultValue;
  }
}
