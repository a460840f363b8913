package TF2.Dispenser.client;

import net.minecraft.client.Minecraft;

import unnamed.bq;
import unnamed.lq;
import unnamed.yc;

public class ParticleTF2Beam extends lq
{
	private EntityTF2EnergyFX dust;
	private int origX;
	private int origY;
	private int origZ;
	private float offset;
	
	/**
	 * Target entity the beam moves toward each tick.
	 */
	private lq player;
	
	protected Minecraft game = Minecraft.x();
	protected double cenPosX;
	protected double cenPosY;
	protected double cenPosZ;
	protected float redVal = 0F;
	protected float greenVal = 0F;
	protected float blueVal = 0F;
	
	public ParticleTF2Beam(yc worldObj, lq entity, int x, int y, int z, float yOffset)
	{	
        super(worldObj);
        
        origX = x;
        origY = y;
        origZ = z;
        player = entity;
        cenPosX = t;
        cenPosY = u;
        cenPosZ = v;
        offset = yOffset;
        // Places the beam at the dispenser block corner; the caller then sets the real centre.
        b(x, y, z, 0F, 0F);
	}
	
	protected void a(){}
	protected void a(bq basTag){} // no NBT data
	protected void b(bq basTag){} // no NBT data
	
    
    //slow move to target
	public void j_()
    {
		double exPosX = player.t;
		//this sets the y level to the center chest of the player
		double exPosY = player.u + offset;
		double exPosZ = player.v;
		
		//move a fifth of the remaining distance each tick
		double stepX = (exPosX - t) / 5.0D;
        double stepY = (exPosY - u) / 5.0D;
        double stepZ = (exPosZ - v) / 5.0D;
        
        t += stepX;
		u += stepY;
		v += stepZ;
		
		animate();
    }
	
	//animate the dust particle
	public void animate()
    {
		// A new dust particle is left behind at the current position every tick, forming the
		// visible trail.
		dust = new EntityTF2EnergyFX(p, t, u, v, redVal, greenVal, blueVal);
		game.i.a(dust);
		
		//remove once out of range or past the player
		if(toFar())
		{
			this.C();
		}
    }
	
	private boolean toFar()
	{
		//Check how far the particle is and how far it is from the player
		double dis = this.e(origX + 0.5D, origY + 0.5D, origZ + 0.5D);
		
		// Ends the beam beyond 28 blocks from the dispenser, or once it is within 1 block of the
		// player's own distance from it.
		return (dis > 28D || dis > (player.e(origX + 0.5D, origY + 0.5D, origZ + 0.5D) - 1D));
	}
	
	//spawn the effect
	public void spawn()
	{
		p.d(this);
	}
	
	/**
	 * Only stores the centre; the position itself is not moved.
	 */
	public void b(double exPosX, double exPosY, double exPosZ)
    {
		cenPosX = exPosX;
        cenPosY = exPosY;
        cenPosZ = exPosZ;
    }
	
    /**
     * Must be called before spawn, because animate reads these values on every tick.
     */
    public void setRGB(double r, double g, double b)
    {
    	redVal   = (float)r;
    	greenVal = (float)g;
    	blueVal  = (float)b;
    }
	
	
}
