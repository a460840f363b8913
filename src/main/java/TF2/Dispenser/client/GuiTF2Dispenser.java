package TF2.Dispenser.client;

import TF2.Dispenser.common.ContainerTF2Dispenser;
import TF2.Dispenser.common.PacketHandler;
import TF2.Dispenser.common.TileEntityTF2Dispenser;

import org.lwjgl.opengl.GL11;

import unnamed.avf;
import unnamed.bm;
import unnamed.qw;

public class GuiTF2Dispenser extends avf
{
	private TileEntityTF2Dispenser dispenser;
	
	public GuiTF2Dispenser(qw inventoryPlayer, TileEntityTF2Dispenser dispenser)
	{
		super(new ContainerTF2Dispenser(inventoryPlayer, dispenser));
		
		this.dispenser = dispenser;
		
	}

	@Override
	protected void b(int i, int j)
	{
		this.l.b(bm.a("TF2 Dispenser"), 60, 6, 0x404040);
		this.l.b("heal", 130, 25, 0x404040);
		this.l.b("feed", 130, 40, 0x404040);
		this.l.b("repair", 130, 55, 0x404040);
		this.l.b("neutralize effects", 75, 70, 0x404040);
	}
	
	@Override
	protected void a(float partialTicks, int i, int j)
	{
		int texture = f.o.b("/TF2/Dispenser/sprites/GuiTF2Dispenser.png");
		
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		f.o.b(texture);
		
		// Left and top edge of the centred GUI background, from screen size minus panel size.
		int k = (this.g - this.b /* xSize */) / 2;
		int l = (this.h - this.c /* ySize */) / 2;
		
		//Options buttons
		//Highlight selected buttons
		this.b(k, l, 0, 0, this.b, this.c);
		// Each bit of options is one toggle: 0x01 heal, 0x02 feed, 0x04 repair, 0x08 neutralize
		// effects, matching getButton.
		if ((dispenser.options & 0x01) == 0x01)
		{
			this.b(k + 120, l + 25, 184, 0, 8, 9);
		}
		if ((dispenser.options & 0x02) == 0x02)
		{
			this.b(k + 120, l + 40, 184, 0, 8, 9);
		}
		if ((dispenser.options & 0x04) == 0x04)
		{
			this.b(k + 120, l + 55, 184, 0, 8, 9);
		}
		if ((dispenser.options & 0x08) == 0x08)
		{
			this.b(k + 65, l + 70, 184, 0, 8, 9);
		}

		//Energie bar....
		int energieBar = 0;
		// Guards against division by zero; with no capacity the bar stays empty.
		if (dispenser.getMaxEnergie() != 0)
		{
	            // Bar height is 0 to 60 pixels, for example 30 of 120 energy gives 15.
	            energieBar = (60 * dispenser.energy) / dispenser.getMaxEnergie();
	    }
		
		// The bar is drawn upward from y 74, so its top edge moves up as it fills.
		this.b(k + 28, l + 74 - energieBar, 177, 16, 25, energieBar);
	}
	
	/**
	 * Coordinates are relative to the panel's top-left corner; each returned value is the option
	 * bit toggled by that region.
	 */
	public int getButton(int x, int y)
	{
		int buttonWidth = 40;
		int buttonWidthLong = 105;
		
		if (x >= 120 && x < 120 + buttonWidth)
		{
			if (y >= 25 && y < 35)
			{
				return 0x01;
			}
			if (y >= 40 && y < 50)
			{
				return 0x02;
			}
			if (y >= 55 && y < 65)
			{
				return 0x04;
			}
		}
		
		if (x >= 65 && x < 65 + buttonWidthLong)
		{
			if (y >= 70 && y < 80)
			{
				return 0x08;
			}
		}
		
		//return 0 if no button was pressed.
		return 0;
	}
	
	
	@Override
	protected void a(int i, int j, int k)
	{
		super.a(i, j, k);
		
		int l = (this.g - this.b /* xSize */) / 2;
		int m = (this.h - this.c /* ySize */) / 2;
		
		//buttons
		//Inverts active options. XOR
		int change = this.getButton(i - l, j - m);
		// A click outside every button gives 0, and XOR with 0 leaves options unchanged, though
		// the update is still sent.
		dispenser.options = (byte) (dispenser.options ^ change);
		PacketHandler.sendUpdateOptionsToServer(dispenser);
	}
	
	//onGuiClosed
	@Override
	public void b()
	{
		// Called before the parent close so the dispenser is notified while the GUI is still
		// attached.
		dispenser.d();
		super.b();
	}
}
