package DA.supervisorwarfare.item;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ClassifiedDocumentItem extends Item {

    public ClassifiedDocumentItem(Item.Properties properties) {
        super(properties);
    }

    /**
     * Binds the document to the player's file, replacing any earlier binding.
     */
    public static void forceBindTo(ItemStack stack, ServerPlayer player) {
        stack.m_41784_().m_128362_("BoundPlayer", player.m_20148_());
    }
}
