// Minecraft 1.18.2 stand-in: World; it keeps the items dropped into it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
    public final List<class_1542> droppedItems = new ArrayList<>();
}
