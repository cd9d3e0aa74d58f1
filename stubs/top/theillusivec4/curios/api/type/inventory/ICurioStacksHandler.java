// Stand-in for Curios' ICurioStacksHandler: one slot group.
package top.theillusivec4.curios.api.type.inventory;

public interface ICurioStacksHandler {
    IDynamicStackHandler getStacks();
}
