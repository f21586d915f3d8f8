/*
 * Checks that loadConfig fills an argument into a message found by key and returns an unknown key
 * unchanged.
 */
package net.ralnevel.framework.springmvc.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class BaseConfigTest {

	@Test
	void looksUpMessageFromCallersConfig() {
		assertEquals("你好，世界", BaseConfig.loadConfig("greeting", "世界"));
		assertEquals("missing.key", BaseConfig.loadConfig("missing.key"));
	}
	
}
