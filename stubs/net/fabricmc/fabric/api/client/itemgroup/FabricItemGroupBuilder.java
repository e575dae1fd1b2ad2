// Fabric API stand-in: FabricItemGroupBuilder; builds an ItemGroup named namespace.path.
package net.fabricmc.fabric.api.client.itemgroup;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2960;

public final class FabricItemGroupBuilder {
    private final class_2960 identifier;
    private Supplier<class_1799> icon;
    private Consumer<List<class_1799>> stacksForDisplay;

    private FabricItemGroupBuilder(class_2960 identifier) {
        this.identifier = identifier;
    }

    public static FabricItemGroupBuilder create(class_2960 identifier) {
        return new FabricItemGroupBuilder(identifier);
    }

    public FabricItemGroupBuilder icon(Supplier<class_1799> icon) {
        this.icon = icon;
        return this;
    }

    public FabricItemGroupBuilder appendItems(Consumer<List<class_1799>> stacksForDisplay) {
        this.stacksForDisplay = stacksForDisplay;
        return this;
    }

    /**
     * Fabric API also grows the item group array and gives the new group the last index; this stub
     * does neither.
     */
    public class_1761 build() {
        return new class_1761(identifier.method_12836() + "." + identifier.method_12832(), icon, stacksForDisplay);
    }
}
