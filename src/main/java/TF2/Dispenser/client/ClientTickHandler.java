/*
 * Client tick handler that runs a one-shot update check. On the first tick where Minecraft.x().g
 * is non-null it queries UpdateChecker and, if that returns true, sends an aqua message through
 * that object.
 */
package TF2.Dispenser.client;

import TF2.Dispenser.common.TF2DispenserMod;
import TF2.Dispenser.common.UpdateChecker;

import cpw.mods.fml.common.ITickHandler;

import java.util.EnumSet;

import net.minecraft.client.Minecraft;

import unnamed.yc;

public class ClientTickHandler implements ITickHandler
{

	private final EnumSet ticksToGet;
	private yc currentWorld;
	/**
	 * Set true at construction and cleared after the first real check, so the version lookup runs
	 * at most once per handler instance.
	 */
	private boolean checkUpdate = true;

	public ClientTickHandler(EnumSet set)
	{
		this.ticksToGet = set;
	}
	
	@Override
	public void tickStart(EnumSet type, Object... tickData)
	{
		if(checkUpdate)
		{
			// Ticks where this is still null leave checkUpdate set, so the check is deferred to a
			// later tick rather than skipped.
			if (Minecraft.x().g != null)
			{
				if (UpdateChecker.check_version(TF2DispenserMod.getModName(), TF2DispenserMod.getVersion()))
				{
					//§b is the aqua color code
					Minecraft.x().g.b("§b New update available for " +
							TF2DispenserMod.getModName() + "!");
				}
				
				checkUpdate = false;
			}
		}
	}

	@Override
	public void tickEnd(EnumSet type, Object... tickData)
	{
	}

	@Override
	public EnumSet ticks()
	{
		return ticksToGet;
	}

	@Override
	public String getLabel()
	{
		return "TF2DispenserClientTick";
	}

}
