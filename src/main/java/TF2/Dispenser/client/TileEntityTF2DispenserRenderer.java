/*
 * Special renderer for dispenser tile entities. It moves to the block centre, scales and flips the
 * model, then turns it by the facing read from p(). It picks a red or blue texture and renders
 * ModelTF2Dispenser. When isActiveForRenderer is true it adds a textured display on the front and
 * the back.
 */
package TF2.Dispenser.client;

import TF2.Dispenser.common.TileEntityTF2Dispenser;

import org.lwjgl.opengl.GL11;

import unnamed.any;
import unnamed.arw;
import unnamed.baz;
import unnamed.bdx;

public class TileEntityTF2DispenserRenderer extends bdx
{
	public void renderTileEntityAt(TileEntityTF2Dispenser tileEntity, double x, double y, double z, float f)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef((float)x + 0.5F, (float)y + 0.5F, (float)z + 0.5F);
		
		GL11.glScalef(0.3F, 0.3F, 0.3F);
		GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
		
		//Set direction from the lower 3 bits of the block metadata
		int dir = tileEntity.p()&7;
		float rotation = 0;
		if (dir == 2)
		{
			rotation = 90;
		}
		if (dir == 3)
		{
			rotation = -90;
		}
		if (dir == 4) 
		{
			rotation = 0;
		}
		if (dir == 5)
		{
			rotation = -180;
		}	 	 
		GL11.glRotatef(rotation, 0.0F, 1.0F, 0.0F);
		
		//team texture
		if(tileEntity.isRed())
		{
			this.a("/TF2/Dispenser/sprites/dispenserRed.png");
		}
		else
		{
			this.a("/TF2/Dispenser/sprites/dispenserBlue.png");
		}

		arw.a();
		((ModelTF2Dispenser)tileEntity.model).render(tileEntity);
		if (tileEntity.isActiveForRenderer())
		{
			drawDisplay(0, 0, 145, 106, 89, 47);
		}
		arw.b();
		
		GL11.glPopMatrix();
	}
	
	public void drawDisplay(int x, int y, int u, int v, int pictureWidth, int pictureHeight)
	{
		float scaleDisplay = 1f/3f;
		float texScale = 1f / 256f;
		double zLevel = 0.0D;
		
		// 0.0625 is 1/16, so combined with scaleDisplay each drawn unit becomes 1/48 of the
		// current unit.
		GL11.glScalef(0.0625f*scaleDisplay, 0.0625f*scaleDisplay, 0.0625f*scaleDisplay);
		GL11.glTranslatef(36.1f, -92.5f, -44.85f);
		
		//Front
		baz tess = baz.a;
		tess.b();
		// UVs divide pixel coordinates by 256. With u 145 and width 89 the right edge is 234 / 256
		// ≈ 0.914, and with v 106 and height 47 the bottom is 153 / 256 ≈ 0.598.
		tess.a(x +            0, y + pictureHeight, zLevel, (u +            0) * texScale, (v + pictureHeight) * texScale);
		tess.a(zLevel, y + pictureHeight, x + pictureWidth, (u + pictureWidth) * texScale, (v + pictureHeight) * texScale);
		tess.a(zLevel,            y + 0, x + pictureWidth, (u + pictureWidth) * texScale, (v +             0) * texScale);
		tess.a(x +            0, y +             0, zLevel, (u +            0) * texScale, (v +             0) * texScale);
		tess.a();
		
		//Back
		GL11.glTranslatef(-72.2f, -0.021621622f, 89.7f);
		GL11.glRotatef(180.0f, 0.0f, 1.0f, 0.0f);
		tess.b();
		tess.a(x +            0, y + pictureHeight, zLevel, (u +            0) * texScale, (v + pictureHeight) * texScale);
		tess.a(zLevel, y + pictureHeight, x + pictureWidth, (u + pictureWidth) * texScale, (v + pictureHeight) * texScale);
		tess.a(zLevel,            y + 0, x + pictureWidth, (u + pictureWidth) * texScale, (v +             0) * texScale);
		tess.a(x +            0, y +             0, zLevel, (u +            0) * texScale, (v +             0) * texScale);
		tess.a();
	}
	

	@Override
	public void a(any tileEntity, double x, double y, double z, float f)
	{
		this.renderTileEntityAt((TileEntityTF2Dispenser) tileEntity, x, y, z, f);
	}
}
