/*
 * Coloured particle whose constructor scales w, x and y by about 0.1 and randomises its colour
 * from the given components. Each tick, j_ damps w, x and y. When pAnim is set, runHAnim also
 * places it along a path around its original X and Z.
 */
package TF2.Dispenser.client;

import unnamed.azq;
import unnamed.yc;

public class EntityTF2EnergyFX extends azq
{
	private int pathIndex = 0;
	private int frame = 0;
	//step added to the path index each tick
	private int speed = 50;
	private double radius = 1.0D;
	private boolean pAnim = false;
	private double origPosX;
	private double origPosZ;
	
	private double pathX[] = new double[360];
	private double pathY[] = new double[360];
	
	public EntityTF2EnergyFX(yc world, double posX, double posY, double posZ, float paraR, float paraG, float paraB)
	{
		super(world, posX, posY, posZ, paraR, paraG, paraB);
		
		w *= 0.10000000149011612D;
		x *= 0.10000000149011612D;
		y *= 0.10000000149011612D;
		
		// Each channel is para* times a factor in [0.8, 1.0) times a shared brightness in [0.6,
		// 1.0), so an input component of 1.0 ends between 0.48 and 1.0.
		float brightness = (float)Math.random() * 0.4F + 0.6F;
		h = ((float)(Math.random() * 0.200000002980232238D) + 0.8F) * paraR * brightness;
		i = ((float)(Math.random() * 0.200000002980232238D) + 0.8F) * paraG * brightness;
		j = ((float)(Math.random() * 0.200000002980232238D) + 0.8F) * paraB * brightness;
		f *= 0.25F;
		// The denominator lies in [0.2, 1.0), so e ends between 4 and 20. For example, random 0.3
		// gives 4 / 0.44 ≈ 9.
		e = (int)(4D / (Math.random() * 0.8D + 0.2D));
		Y = false;
		
		origPosX = posX;
		origPosZ = posZ;
	}
	
	@Override
	public void j_()
	{
		q = t;
		r = u;
		s = v;
		
		if(d++ >= e)
		{
			x();
		}
		
		i(7 - (d * 8) / e);
		d(w, x, y);
		
		if(u == r)
		{
			w *= 1.1D;
			y *= 1.1D;
		}
		
		// This runs every tick after the boost above, so when that branch fires the net factor for
		// w and y is 1.1 × 0.96 = 1.056.
		w *= 0.9599999785423279D;
		x *= 0.9599999785423279D;
		y *= 0.9599999785423279D;
		
		if(E)
		{
			w *= 0.699999988079071289D;
			y *= 0.699999988079071289D;
		}
		
		if (pAnim)
		{
			runHAnim();
			// With speed 50 the index visits 0, 50, … 350. It then reaches 400, which is above 359
			// and resets to 0, so it never leaves the 360-entry arrays.
			pathIndex = pathIndex + speed;
			if (pathIndex>359)
	    	{
	    	pathIndex = 0;
	    	}
		}
	}
	
	public void runHAnim()
    {

		  // The offset grows with frame / 20, so at frame 20 it equals one radius times the path
		  // entry. The lines below reset frame to 0 once it passes 1000.
		  t = origPosX + (pathX[pathIndex] * radius) * frame / 20;
		  v = origPosZ + (pathY[pathIndex] * radius) * frame / 20;
		  
		  frame++;
		  if (frame > 1000)
		    {
			frame = 0;
			}   
	  }
}
