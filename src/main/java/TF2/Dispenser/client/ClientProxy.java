/*
 * Client-side proxy with two setup steps. In preInit it preloads the items texture and subscribes
 * itself to the Forge event bus. In load it registers the client tick handler and binds the
 * dispenser renderer. It also builds the client model and GUI objects and spawns a team-coloured
 * beam from a dispenser to a player.
 */
package TF2.Dispenser.client;

import TF2.Dispenser.common.CommonProxy;
import TF2.Dispenser.common.TF2DispenserMod;
import TF2.Dispenser.common.TileEntityTF2Dispenser;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.EnumSet;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.client.event.sound.SoundLoadEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeSubscribe;

import unnamed.any;
import unnamed.bev;
import unnamed.qx;
import unnamed.yc;

public class ClientProxy extends CommonProxy
{
	
	@Override
	public void preInit()
	{
		MinecraftForgeClient.preloadTexture(TF2DispenserMod.itemsPath);
		
		// Without this registration the @ForgeSubscribe method onSoundsLoaded below would never
		// receive SoundLoadEvent.
		MinecraftForge.EVENT_BUS.register(this);
	}
	
	@Override
	public void load()
	{
		TickRegistry.registerTickHandler(new ClientTickHandler(EnumSet.of(TickType.CLIENT)), Side.CLIENT);
	
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityTF2Dispenser.class, new TileEntityTF2DispenserRenderer());
	}
	
	
	
	@ForgeSubscribe
    public void onSoundsLoaded(SoundLoadEvent event)
    {
		bev snd = event.manager;
		
		// Each entry is both the key passed to addSound and the file name under
		// /TF2/Dispenser/Sounds/, e.g. "beam.ogg" is read from /TF2/Dispenser/Sounds/beam.ogg.
		String sounds[] = {"beam.ogg", "fillUp.ogg"};
		
        for(int i=0; i<sounds.length; i++)
        {
        	snd.b.addSound(sounds[i], this.getClass().getResource("/TF2/Dispenser/Sounds/" + sounds[i]));
        }
    }
	
	
	
	
	public Object getModel() 
	{
		return new ModelTF2Dispenser();
	}
	
	
	@Override
	public Object getGui(qx player, any tileEntity)
	{
		return new GuiTF2Dispenser(player.bJ, (TileEntityTF2Dispenser) tileEntity);		
	}
	
	
	@Override
	public yc getClientWorld()
    {
        return FMLClientHandler.instance().getClient().e;
    }
	
	public void spawnBeam(TileEntityTF2Dispenser tileDis, qx player)
    {
		// A null player or dispenser makes the whole call a no-op: no sound and no beam.
		if(player != null && tileDis != null)
		{
			tileDis.k.a(tileDis.l, tileDis.m, tileDis.n, "beam", TF2DispenserMod.beamVolume, 1.0F, false);
			
        	// yOffset is added to the player's height by the beam. It stays 1.0 for every player
        	// except the one that is the same object as Minecraft.x().g, which gets -0.5.
        	float yOffset = 1.0F;
        	if(player == Minecraft.x().g)
        	{
        		yOffset = -0.5F;
			}
			
			ParticleTF2Beam beam = new ParticleTF2Beam(tileDis.k, player, tileDis.l, tileDis.m, tileDis.n, yOffset);
			
			// The two branches give the beam different colour components, each in the 0..1 range,
			// depending on the dispenser's team from isRed.
			if(tileDis.isRed())
			{
				beam.setRGB(0.953D, 0.42D, 0.333D);
			}
			else
			{
				beam.setRGB(0.2D, 0.545D, 0.839D);
			}
			
			beam.b(tileDis.l+0.5D, tileDis.m+0.5D, tileDis.n+0.5D, player.z, player.A);
			beam.spawn();	
		}
    }
	
}
