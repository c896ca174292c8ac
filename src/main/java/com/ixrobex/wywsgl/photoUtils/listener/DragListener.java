package com.ixrobex.wywsgl.photoUtils.listener;

/**
 * <pre>
 *     desc   : 拖拽监听器
 * </pre>
 */
public interface DragListener {

    /**
     * 拖拽状态
     * @param moving
     */
    void dragState(boolean moving);

    /**
     * 删除状态
     * @param delete
     */
    void deleteState(boolean delete);
}
