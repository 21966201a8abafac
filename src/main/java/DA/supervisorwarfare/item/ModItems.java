/*
 * Holds the mod's deferred item register under the "supervisorwarfare" namespace and declares one
 * entry, "classified_document", whose supplier builds a ClassifiedDocumentItem from a configured
 * properties object.
 */
package DA.supervisorwarfare.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "supervisorwarfare");
    public static final RegistryObject<Item> CLASSIFIED_DOCUMENT = ITEMS.register("classified_document",
            () -> new ClassifiedDocumentItem(new Item.Properties().m_41487_(1)));
}
