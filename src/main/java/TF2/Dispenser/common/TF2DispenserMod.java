/*
 * Boots the dispenser mod through the Forge lifecycle. preInit reads block and item IDs, sound
 * volumes and the feature flags from the suggested config file into the static fields. load then
 * builds and registers the blocks, tile entity, GUI handler and recipes from those values, and
 * modsLoaded checks for the team addon class. The statics are shared state read elsewhere, for
 * example by TileEntityTF2Dispenser when it picks and limits its options, so they must be settled
 * in preInit before any block or tile entity exists.
 */
package TF2.Dispenser.common;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartedEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import java.util.logging.Level;

import net.minecraftforge.common.Configuration;
import net.minecraftforge.common.Property;

import unnamed.amq;
import unnamed.up;
import unnamed.ur;

@Mod(modid = "pitman-87_TF2_Dispenser", name = "TF2 Dispenser", version = "1.4.6")
@NetworkMod(channels = {"TF2_Dispenser_C",
                        "TF2_Dispenser_S"},
								clientSideRequired = true,
								serverSideRequired = true,
								packetHandler = PacketHandler.class)
public class TF2DispenserMod
{

	//Proxy
	@SidedProxy(clientSide = "TF2.Dispenser.client.ClientProxy", serverSide = "TF2.Dispenser.common.CommonProxy")
	public static CommonProxy proxy;

	//TF2 Dispenser Mod
	@Mod.Instance("pitman-87_TF2_Dispenser")
	public static TF2DispenserMod instance;

	// Returns the same string as the version in the @Mod annotation, so both need changing
	// together.
	public static String getVersion(){
		return "1.4.6";
	}
	public static String getModName(){
		return "TF2Dispenser";
	}
	
	//Block ID of the Dispenser
	public static int dispenserBlockID = 240;
	// Defaults used when the config lacks an entry; preInit overwrites them, and load passes the
	// final values to the block and item constructors.
	public static int dispenserActiveBlockID = 241;
	public static int dispenserItemID = 12913;

	// Read from the config as text and parsed with Float.valueOf; the config comment marks them as
	// client-only, from 0.0 to 1.0.
	public static float fillUpVolume = 0.4F;
	public static float beamVolume = 0.3F;
	//options
	public static boolean allowHealing = true;
	// The allow flags decide whether setAndCheckOptions in the tile entity may change the matching
	// option bit at all; when one is false that bit stays as it was.
	public static boolean allowFeeding = true;
	public static boolean allowRepairing = true;
	public static boolean allowNeutralizingAffects = true;

	// The enable flags give the option bits a new tile entity starts with, through
	// getDefaultOptions.
	public static boolean enableHealing = true;
	public static boolean enableFeeding = true;
	public static boolean enableRepairing = true;
	public static boolean enableNeutralizingAffects = false;
	
	//Blocks & Items
	public static amq dispenserBlock;
	public static amq dispenserBlockActive;
	public static up dispenserItem;
	
	//TF2 Team addon
	public static boolean teamsEnabled = false;
	
	public static String itemsPath = "/TF2/Dispenser/sprites/TF2Items.png";
	
	@Mod.PreInit
	public void preInit(FMLPreInitializationEvent evt)
	{
		// The proxy hook runs before the config is read, so it sees only the default field values.
		proxy.preInit();
		
		Configuration config = new Configuration(evt.getSuggestedConfigurationFile());
		try{	
			// Each read below passes a default, so a missing entry is created with that value and
			// the field ends up unchanged.
			config.load();
			Property prop = null;
			
			prop = config.getBlock("dispenserBlockID", dispenserBlockID);
			dispenserBlockID = prop.getInt(dispenserBlockID);
	
			prop = config.getBlock("dispenserActiveBlockID", dispenserActiveBlockID);
			dispenserActiveBlockID = prop.getInt(dispenserActiveBlockID);
	
			prop = config.getItem("dispenserItemID", dispenserItemID);
			dispenserItemID = prop.getInt(dispenserItemID);
			
			
			prop = config.get(Configuration.CATEGORY_GENERAL, "fillUpVolume", "0.4");
			prop.comment = "min: 0.0\tmax 1.0   only affects client";
			// A non-numeric value throws NumberFormatException here; the catch below logs it, and
			// every read after this point is skipped, leaving those fields at their defaults.
			fillUpVolume = Float.valueOf(prop.value);

			prop = config.get(Configuration.CATEGORY_GENERAL, "beamVolume", "0.3");
			prop.comment = "min: 0.0\tmax 1.0   only affects client";
			beamVolume = Float.valueOf(prop.value);
			
			
			//options
			prop = config.get(Configuration.CATEGORY_GENERAL, "allowHealing", true);
			prop.comment = "Set to false, if nobody is allowed to change that option!";
			allowHealing = prop.getBoolean(true);
			
			prop = config.get(Configuration.CATEGORY_GENERAL, "allowFeeding", true);
			prop.comment = "Set to false, if nobody is allowed to change that option!";
			allowFeeding = prop.getBoolean(true);

			prop = config.get(Configuration.CATEGORY_GENERAL, "allowRepairing", true);
			prop.comment = "Set to false, if nobody is allowed to change that option!";
			allowRepairing = prop.getBoolean(true);

			prop = config.get(Configuration.CATEGORY_GENERAL, "allowNeutralizingAffects", true);
			prop.comment = "Set to false, if nobody is allowed to change that option!";
			allowNeutralizingAffects = prop.getBoolean(true);

			prop = config.get(Configuration.CATEGORY_GENERAL, "enableHealing", true);
			prop.comment = "Set to false or true, if that option is enabled on default!";
			enableHealing = prop.getBoolean(true);
			
			prop = config.get(Configuration.CATEGORY_GENERAL, "enableFeeding", true);
			prop.comment = "Set to false or true, if that option is enabled on default!";
			enableFeeding = prop.getBoolean(true);

			prop = config.get(Configuration.CATEGORY_GENERAL, "enableRepairing", true);
			prop.comment = "Set to false or true, if that option is enabled on default!";
			enableRepairing = prop.getBoolean(true);
			
			prop = config.get(Configuration.CATEGORY_GENERAL, "enableNeutralizingAffects", false);
			prop.comment = "Set to false or true, if that option is enabled on default!";
			enableNeutralizingAffects = prop.getBoolean(false);
		} catch (Exception e) {
			FMLLog.log(Level.SEVERE, e, "TF2 Dispenser has a problem loading it's configuration");
			FMLLog.severe(e.getMessage());	
		}finally{
			// Saving in finally writes back any entries created above, even when loading failed
			// part way.
			config.save();
		}	
	}
	
	@Mod.Init
	public void load(FMLInitializationEvent evt)
	{
		// Both blocks are built from the IDs read in preInit, so load must follow it; the idle
		// block gets hardness 0.05 and the active one hardness and resistance 1.0.
		dispenserBlock = new BlockTF2Dispenser(dispenserBlockID).setHardness(0.05F).setStepSound(amq.soundMetalFootstep).setBlockName("TF2 Dispenser");
		dispenserBlockActive = new BlockTF2Dispenser(dispenserActiveBlockID).setResistance(1.0F).setHardness(1.0F).setStepSound(amq.soundMetalFootstep).setBlockName("TF2 Dispenser");
		dispenserItem = new ItemTF2Dispenser(dispenserItemID).setItemName("TF2 Dispenser");
		// Registers the proxy as GUI handler for this mod instance before proxy.load runs.
		NetworkRegistry.instance().registerGuiHandler(instance, proxy);
		proxy.load();
		GameRegistry.registerBlock(dispenserBlock);
		GameRegistry.registerBlock(dispenserBlockActive);
		GameRegistry.registerTileEntity(TileEntityTF2Dispenser.class, "TF2 Dispenser");
		// The two three-row recipes differ only in the dye in the top middle: dye metadata 1
		// yields dispenser item damage 1, and dye metadata 4 yields damage 0.
		GameRegistry.addRecipe(new ur(dispenserItem, 1, 1), new Object[]
        	{
			"XYX", "O#O", "XZX", 'X', up.o, 'O', up.redstone, '#', amq.glass, 'Z', amq.planks, 'Y', (new ur(up.dyePowder, 1, 1))
			});
		GameRegistry.addRecipe(new ur(dispenserItem, 1), new Object[]
		        {
				"XYX", "O#O", "XZX", 'X', up.o, 'O', up.redstone, '#', amq.glass, 'Z', amq.planks, 'Y', (new ur(up.dyePowder, 1, 4))
				});
		// These two-row recipes turn one dispenser variant into the other by placing the other dye
		// above it.
		GameRegistry.addRecipe(new ur(dispenserItem, 1), new Object[]
				{
				"O", "X", 'X', (new ur(dispenserItem, 1, 1)), 'O', (new ur(up.dyePowder, 1, 4))
				});
		GameRegistry.addRecipe(new ur(dispenserItem, 1, 1), new Object[]
				{
				"O", "X", 'X', (new ur(dispenserItem, 1)), 'O', (new ur(up.dyePowder, 1, 1))
				});
	}
	
	@Mod.PostInit
	public void modsLoaded(FMLPostInitializationEvent evt)
	{
		try {
			// Class.forName never returns null; it either finds the class, setting the flag true,
			// or throws, leaving teamsEnabled false. Running in PostInit lets every other mod load
			// first.
			teamsEnabled = Class.forName("TF2.TeamAddon.common.TF2TeamAddon") != null;
		} catch (ClassNotFoundException e) {
		}
	}
	
	@Mod.ServerStarted
	public void serverStarted(FMLServerStartedEvent event)
	{
		
	
	}	
}
