/*
 * Dispenser GUI screen backed by ContainerTF2Dispenser. It draws the background, a mark beside
 * each option bit set in dispenser.options, and an energy bar. Clicks are mapped to one option bit
 * by getButton, toggled into options with XOR, and sent to the server through PacketHandler. On
 * close it calls the dispenser's d() before the parent's close.
 */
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
	protected void b(int mouseX, int mouseY)
	{
		this.l.b(bm.a("TF2 Dispenser"), 60, 6, 0x404040);
		this.l.b("heal", 130, 25, 0x404040);
		this.l.b("feed", 130, 40, 0x404040);
		this.l.b("repair", 130, 55, 0x404040);
		this.l.b("neutralize effects", 75, 70, 0x404040);
	}
	
	@Override
	protected void a(float partialTicks, int mouseX, int mouseY)
	{
		int texture = f.o.b("/TF2/Dispenser/sprites/GuiTF2Dispenser.png");
		
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		f.o.b(texture);
		
		// Centres the background. For example, a screen width of 320 and an xSize of 176 gives
		// left = 72.
		int left = (this.g - this.b /* xSize */) / 2;
		int top = (this.h - this.c /* ySize */) / 2;
		
		//Options buttons
		//Highlight selected buttons
		this.b(left, top, 0, 0, this.b, this.c);
		// Each flag is tested on its own, so any combination of the four bits can be marked at
		// once.
		if ((dispenser.options & TileEntityTF2Dispenser.HEAL) == TileEntityTF2Dispenser.HEAL)
		{
			this.b(left + 120, top + 25, 184, 0, 8, 9);
		}
		if ((dispenser.options & TileEntityTF2Dispenser.FEED) == TileEntityTF2Dispenser.FEED)
		{
			this.b(left + 120, top + 40, 184, 0, 8, 9);
		}
		if ((dispenser.options & TileEntityTF2Dispenser.REPAIR) == TileEntityTF2Dispenser.REPAIR)
		{
			this.b(left + 120, top + 55, 184, 0, 8, 9);
		}
		if ((dispenser.options & TileEntityTF2Dispenser.NEUTRALIZE) == TileEntityTF2Dispenser.NEUTRALIZE)
		{
			this.b(left + 65, top + 70, 184, 0, 8, 9);
		}

		//Energie bar....
		int energieBar = 0;
		if (dispenser.getMaxEnergie() != 0)
		{
	            // The bar is scaled to at most 60 pixels: energy 50 of max 100 gives 30. When the
	            // max is 0 the division is skipped and the bar stays empty.
	            energieBar = (60 * dispenser.energy) / dispenser.getMaxEnergie();
	    }
		
		// Starting at top + 74 - energieBar keeps the bottom edge fixed at top + 74, so the bar
		// grows upward as energy rises.
		this.b(left + 28, top + 74 - energieBar, 177, 16, 25, energieBar);
	}
	
	/**
	 * Coordinates are relative to the GUI's top-left. There are three 40-wide hit rows from x 120,
	 * starting at y 25, 40 and 55, each 10 tall, plus a 105-wide row from x 65 at y 70. These line
	 * up with the marks drawn above.
	 */
	public int getButton(int x, int y)
	{
		int buttonWidth = 40;
		int buttonWidthLong = 105;
		
		if (x >= 120 && x < 120 + buttonWidth)
		{
			if (y >= 25 && y < 35)
			{
				return TileEntityTF2Dispenser.HEAL;
			}
			if (y >= 40 && y < 50)
			{
				return TileEntityTF2Dispenser.FEED;
			}
			if (y >= 55 && y < 65)
			{
				return TileEntityTF2Dispenser.REPAIR;
			}
		}
		
		if (x >= 65 && x < 65 + buttonWidthLong)
		{
			if (y >= 70 && y < 80)
			{
				return TileEntityTF2Dispenser.NEUTRALIZE;
			}
		}
		
		//return 0 if no button was pressed.
		return 0;
	}
	
	
	@Override
	protected void a(int mouseX, int mouseY, int button)
	{
		super.a(mouseX, mouseY, button);
		
		int left = (this.g - this.b /* xSize */) / 2;
		int top = (this.h - this.c /* ySize */) / 2;
		
		//buttons
		//Inverts active options. XOR
		int change = this.getButton(mouseX - left, mouseY - top);
		// A click outside every button yields 0, which leaves options unchanged, though the update
		// is still sent. Clicking HEAL twice sets the bit and then clears it.
		dispenser.options = (byte) (dispenser.options ^ change);
		PacketHandler.sendUpdateOptionsToServer(dispenser);
	}
	
	//onGuiClosed
	@Override
	public void b()
	{
		dispenser.d();
		super.b();
	}
}
