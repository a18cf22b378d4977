package net.p3pp3rf1y.sophisticatedbackpacks.backpack.wrapper;

/** Stand-in for Sophisticated Backpacks' view of a backpack stack: only its resize. */
public interface IBackpackWrapper {
    void setSlotNumbers(int slots, int upgradeSlots);
}
