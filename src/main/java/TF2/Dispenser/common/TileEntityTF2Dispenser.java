/*
 * Keeps one dispenser's energy, option bits and one-slot fuel inventory, and serves nearby players
 * on the server. updateEntity runs each tick, but only every eleventh tick does it heal, feed,
 * repair or clear effects for each permitted player in range, spending energy. On that same tick
 * it refills from the slot once energy is gone and swaps the block when the active state changes.
 * Beams and state go to clients through PacketHandler; the int array data holds the last state
 * sent and is compared with the live fields to decide when to resend. Options, energy and the slot
 * survive saving through the NBT methods.
 */
package TF2.Dispenser.common;

import TF2.TeamAddon.common.TF2TeamAddon;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.qx;
import unnamed.la;
import unnamed.ur;
import unnamed.bq;
import unnamed.ef;
import unnamed.up;
import unnamed.any;

public class TileEntityTF2Dispenser extends any implements la
{
	/**
	 * Single bits of the options byte, so any mix fits; HEAL|FEED|REPAIR is 7.
	 */
	public static final byte HEAL = 1;
	public static final byte FEED = 2;
	public static final byte REPAIR = 4;
	public static final byte NEUTRALIZE = 8;
	private ur itemStack;
	public int energy;
	private int counter;
	private int delay;
	public int maxEnergy;
	private boolean spawnBeam;
	/**
	 * Snapshot {0, l, m, n, energy, maxEnergy, options}, rebuilt only by updateData; updateEntity
	 * compares slots 4 and 6 with the live fields.
	 */
	private int[] data;
	/**
	 * Filled by the proxy, so each side can supply its own object.
	 */
	public Object model = TF2DispenserMod.proxy.getModel();
	public byte options;

	public TileEntityTF2Dispenser() {
		energy = 0;
		options = this.getDefaultOptions();
		counter = 0;
		spawnBeam = false;
		// counter must exceed delay, so the work runs on every eleventh tick, about every 0.55
		// seconds.
		delay = 10; //in ticks, 20 ticks is 1 second
		// Builds data now so updateEntity can read it before any packet has been sent.
		updateData();
	}
	
	/**
	 * With the default config, healing, feeding and repairing are on and neutralizing is off,
	 * giving 1|2|4 = 7.
	 */
	private byte getDefaultOptions() {
		byte defaultOptions = 0;
		if(TF2DispenserMod.enableHealing){
			defaultOptions |= HEAL;
		}
		if(TF2DispenserMod.enableFeeding){
			defaultOptions |= FEED;
		}
		if(TF2DispenserMod.enableRepairing){
			defaultOptions |= REPAIR;
		}
		if(TF2DispenserMod.enableNeutralizingAffects){
			defaultOptions |= NEUTRALIZE;
		}
		return defaultOptions;
	}
	
	/**
	 * Copies only the bits whose allow flag is set; locked bits keep their current value whatever
	 * newOptions holds. Example: options 3, newOptions 0, allowFeeding false and the rest true
	 * gives 2, since HEAL is cleared and FEED is kept.
	 */
	public void setAndCheckOptions(byte newOptions) {
			if(TF2DispenserMod.allowHealing){
				if((newOptions & HEAL) == HEAL){
					options |= HEAL;
				}else{
					options &= ~HEAL;
				}
			}
			if(TF2DispenserMod.allowFeeding){
				if((newOptions & FEED) == FEED){
					options |= FEED;
				}else{
					options &= ~FEED;
				}
			}
			if(TF2DispenserMod.allowRepairing){
				if((newOptions & REPAIR) == REPAIR){
					options |= REPAIR;
				}else{
					options &= ~REPAIR;
				}
			}
			if(TF2DispenserMod.allowNeutralizingAffects){
				if((newOptions & NEUTRALIZE) == NEUTRALIZE){
					options |= NEUTRALIZE;
				}else{
					options &= ~NEUTRALIZE;
				}
			}
	}

	@Override
	public void updateEntity() {
		// With k.isRemote set nothing here runs, so energy and options change only on the side
		// that sends the packets.
		if(k.isRemote){return;}
		// Taken before any energy is spent, so the later comparison detects a switch between
		// active and idle within this pass.
		boolean wasActive = this.isActive();
		boolean stateChanged = false;
		ArrayList players = this.getPlayerInRange();
		ArrayList beams = new ArrayList();
		this.counter++;
		if(this.counter > this.delay) {
			//heal, feed or repair
			if(wasActive){
				Iterator ip = players.iterator();
				qx player = null;
				while(ip.hasNext()) {
					// Reset per player so each player's beam depends only on what was done to
					// them.
					spawnBeam = false;
					player = (qx)ip.next();
					if(player!=null && this.mayPlayerUseDispenser(player)){
						//wake up player
						if(player.isPlayerSleeping()) {
							player.wakeUpPlayer();
							spawnBeam = true;
						}
						//heal
						if((this.options & HEAL) == HEAL){
							// The call comes before || so it always runs; with spawnBeam first, a
							// true flag would skip the heal.
							spawnBeam = this.heal(player) || spawnBeam;
						}
						//feed
						if((this.options & FEED) == FEED){
							spawnBeam = this.feed(player) || spawnBeam;
						}
						//repair
						if((this.options & REPAIR) == REPAIR){
							spawnBeam = this.repair(player) || spawnBeam;
						}
						//neutralize negative effects
						if((this.options & NEUTRALIZE) == NEUTRALIZE){
							spawnBeam = this.neutralize(player) || spawnBeam;
						}
					}
					if(spawnBeam){
						beams.add(player);
					}
				}
			}
			//fill up
			if(!this.isActive() && this.itemStack != null) {
				this.fillUp();
			}
			//start/end animation
			if(wasActive != this.isActive()) {
				stateChanged = true;
				// energy > 0 here is the same test as isActive(), so the block is set to the new
				// state.
				BlockTF2Dispenser.updateBlockState(energy > 0 , k, l, m, n);
			}
			//mark the tile entity as changed
			if(stateChanged) {
				this.onInventoryChanged();
			}
			this.counter = 0;
		}
		if(!beams.isEmpty() && wasActive){
			// beams is filled only in the block that resets counter to 0, so the modulo test holds
			// whenever beams has entries; options must also be above zero.
			if (this.counter%4 == 0 && this.options > 0){
				PacketHandler.sendSpawnBeam(beams, this);
			}
		}
		//send an update to the clients if needed
		if(this.data[4] != this.energy || data[6] != this.options){
			this.sendUpdatePacket();
		}
	}

	/**
	 * With the team addon present, a non-red dispenser refuses players for whom isPlayerInTeam(bR,
	 * false) is true, and a red one refuses those for whom isPlayerInTeam(bR, true) is true. Any
	 * exception from the addon lets the player use it.
	 */
	private boolean mayPlayerUseDispenser(qx player) {
		if(TF2DispenserMod.teamsEnabled){
			try{
				if(!this.isRed()){
					if(TF2TeamAddon.isPlayerInTeam(player.bR, false)){
						return false;
					}
					return true;
				}
				if(!TF2TeamAddon.isPlayerInTeam(player.bR, true)){
					return true;
				}
				return false;
			} catch (Exception e) {
				return true;
			}
		}
		return true;
	}

	public void sendUpdatePacket(){
		this.updateData();
		PacketHandler.sendPacketToClosestPlayers(this, data);
	}

	private void updateData() {
		data = new int[] {0, l, m, n, energy, maxEnergy, options};
	}

	@Override
	public ef getDescriptionPacket() {
		return PacketHandler.getUpdatePaket(this, data);
	}

	/**
	 * Only three item ids give fuel: up.o gives 100, up.p 200 and up.n 800. The value sets both
	 * energy and maxEnergy, so leftover energy is replaced, not added to, and one item is taken
	 * from the stack; any other item stays in the slot.
	 */
	private void fillUp() {
		int value = 0;
		if(itemStack.c == up.o.cj) {
			value = 100;
		}else if(itemStack.c == up.p.cj){
			value = 200;
		}else if(itemStack.c == up.n.cj){
			value = 800;
		}
		if(value != 0) {
			maxEnergy = value;
			energy = value;
			itemStack.a--;
			if(itemStack.a<=0) {
				itemStack = null;
			}
			PacketHandler.sendFillUp(l, m, n, k.K().j());
		}
	}

	private boolean heal(qx player) {
		if(player.getHealth()< player.getMaxHealth()) {
			player.heal(1);
			// Each point healed costs 2 energy with no floor, and isActive treats any value at or
			// below zero as empty.
			energy=energy-2;
			return true;
		}
		return false;
	}

	private boolean feed(qx player) {
		if(player.getFoodStats().needFood()) {
			player.getFoodStats().addStats(1,0.2F);
			energy=energy-2;
			return true;
		}
		return false;
	}

	private boolean repair(qx player) {
		ur item = player.getCurrentEquippedItem();

		if(item != null && item.isItemStackDamageable() && item.j() > 0) {
			// When j() exceeds 50 the stack gets damageItem(-50); otherwise setItemDamage(0) is
			// used.
			if(item.j()-50> 0) {
				item.damageItem(-50, player);
			}else {
				item.setItemDamage(0);
			}
			// Costs 15, or whatever energy remains if that is less, so 10 energy drops to 0, not
			// -5.
			energy -= energy>=15?15:energy;
			return true;
		}
		return false;
	}

	private boolean neutralize(qx player){
		if(!player.getActivePotionEffects().isEmpty()){
			player.clearActivePotions();
			// Clearing all effects at once costs 10 energy, however many there were.
			energy=energy-10;
			return true;
		}
		return false;
	}

	public boolean isRed() {
		// Counts as red when k.h at l, m, n returns a value above 7.
		return this.k.h(l, m, n) > 7;
	}

	@Override
	public void readFromNBT(bq tag)
	{
		super.readFromNBT(tag);
		bq itemTag = tag.getCompoundTag("Item");
		this.itemStack = ur.loadItemStackFromNBT(itemTag);
		energy = tag.getInteger("Energy");
		maxEnergy = tag.getInteger("MaxEnergy");
		options = tag.getByte("Options");
		// Rebuilds data from the loaded values so the first tick does not resend unchanged state.
		this.updateData();
	}

	@Override
	public void writeToNBT(bq tag)
	{
		super.writeToNBT(tag);
		tag.setInteger("Energy", energy);
		tag.setInteger("MaxEnergy", maxEnergy);
		tag.setByte("Options", options);
		// The Item tag is written only when the slot holds something.
		if(itemStack!= null)
		{
			bq itemTag = new bq();
			this.itemStack.writeToNBT(itemTag);
			tag.setCompoundTag("Item", itemTag);
		}
	}

	public ArrayList getPlayerInRange() {
		ArrayList players = new ArrayList();

		for (Object player : this.k.playerEntities) {
			// Squared distance under 15 from the point offset by 0.5 from l, m, n, which is a
			// distance of about 3.87.
			if (((qx)player).getDistanceSq(this.l + 0.5D, this.m + 0.5D, this.n + 0.5D) < 15.0D) {
				players.add(player);
			}
		}
		return players;
	}

	@Override
	public int k_() {
		return 1;
	}

	@Override
	public ur a(int slot) {
		return this.itemStack;
	}

	@Override
	public ur decrStackSize(int slot, int count) {
		if (this.itemStack!= null)
		{
			// When itemStack.a is at most count, the whole stack is handed back and the slot
			// emptied; otherwise splitStack takes count off it.
			if (this.itemStack.a <= count)
			{
				ur removed = this.itemStack;
				this.itemStack= null;
				return removed;
			}
			else
			{
				ur removed = this.itemStack.splitStack(count);

				if (this.itemStack.a == 0)
				{
					this.itemStack = null;
				}

				return removed;
			}
		}
		else
		{
			return null;
		}
	}

	@Override
	public void setInventorySlotContents(int slot, ur itemstack) {
		this.itemStack = itemstack;

		// A stack above getInventoryStackLimit, which is 64, is cut to 64 in place.
		if (itemstack != null && itemstack.a > this.getInventoryStackLimit())
		{
			itemstack.a = this.getInventoryStackLimit();
		}
	}

	@Override
	public String getInvName() {

		return "TF2 Dispenser";
	}

	@Override
	public int getInventoryStackLimit() {
		return 64;
	}

	public int getMaxEnergie() {
		return maxEnergy;
	}

	@Override
	public ur getStackInSlotOnClosing(int slot) {
		if (this.itemStack != null)
		{
			ur removed = this.itemStack;
			this.itemStack = null;
			return removed;
		}
		else
		{
			return null;
		}
	}

	@Override
	public void openChest() {
	}

	@Override
	public void d() {
	}

	@Override
	public boolean a_(qx entityplayer) {
		// False when k.q at l, m, n is not this object; otherwise true within a squared distance
		// of 64 from the offset point, which is a distance of 8.
		if (this.k.q(l, m, n) != this) {
			return false;
		} else {
			return entityplayer.getDistanceSq(l + 0.5D, m + 0.5D, n + 0.5D) <= 64D;
		}
	}

	public boolean isActive() {
		// Zero or negative energy counts as idle, which is what lets updateEntity call fillUp.
		return this.energy > 0;
	}

	public boolean isActiveForRenderer() {
		// Reads the block id in place rather than the energy, so it follows the block swap done by
		// BlockTF2Dispenser.updateBlockState.
		return k.a(l, m, n) == TF2DispenserMod.dispenserActiveBlockID;
	}

}
