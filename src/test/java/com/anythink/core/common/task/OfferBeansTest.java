/*
 * Checks two plain data holders: OfferWrapper, which exposes offer and task fields through
 * getters, and DownloadTaskBean, with its defaults and its toString format. It runs as a plain
 * JUnit test, with no Android runner.
 */
package com.anythink.core.common.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OfferBeansTest {
    @Test
    public void offerWrapperReadsOfferAndCopiedTask() {
        OfferTask task = new OfferTask();
        task.offerName = "Game";
        task.taskKey = 42;
        task.taskPriority = 3;
        OfferWrapper wrapper = new OfferWrapper(1, new OfferInfo(true, 5, 1, 2.5), task, 1.25);
        // Changing the task after wrapping does not affect getOfferName, so the wrapper holds the
        // name as it was at construction.
        task.offerName = "changed later";

        assertEquals("Game", wrapper.getOfferName());
        // The numeric task key comes back as a String.
        assertEquals("42", wrapper.getTaskKey());
        assertEquals(3, wrapper.getTaskPriority());
        assertEquals("3", wrapper.getOfferType());
        assertTrue(wrapper.isBidding());
        assertTrue(wrapper.isActive());
        assertEquals(2.5, wrapper.getEcpm(), 0);
        assertEquals(1.25, wrapper.getBidPrice(), 0);
        // The bid floor stays null when no floor is given.
        assertNull(wrapper.getBidFloor());

        // This uses the three-argument constructor, without a bid price, and a null task. The name
        // then falls back to the empty string and the JSON extra to null.
        OfferWrapper bare = new OfferWrapper(2, new OfferInfo(false, 2, 0, 0), null);
        assertEquals("", bare.getOfferName());
        assertNull(bare.getJsonExtra());
        assertEquals("2", bare.getOfferType());
        assertFalse(bare.isActive());
    }

    @Test
    public void downloadBeanKeepsValuesAndPrintsThem() {
        DownloadTaskBean bean = new DownloadTaskBean();
        // A new bean reports an empty failed-scene list and has the web-view UA flag off.
        assertEquals("", bean.getDownloadFailedSceneList());
        bean.setUniqueId("u1");
        bean.setPkgName("com.example");
        assertFalse(bean.isWebViewUaEnabled());
        String text = bean.toString();
        // Unset string fields print as 'null' in quotes and other fields as a bare null, as
        // clickId and dspId show.
        assertTrue(text, text.startsWith("DownloadTaskBean{uniqueID='u1', clickId='null'"));
        assertTrue(text, text.contains("pkgName='com.example'"));
        assertTrue(text, text.endsWith("dspId=null, desc=null}"));
    }
}
