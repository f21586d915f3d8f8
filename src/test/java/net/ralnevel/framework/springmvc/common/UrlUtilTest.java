/*
 * Checks UrlUtil's encoding, HTML stripping, host lookup from a servlet request, and query-string
 * parsing, filtering and building.
 */
package net.ralnevel.framework.springmvc.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;

class UrlUtilTest {

	/**
	 * The mixed-case host and a flag parameter with no value exercise the edge cases below.
	 */
	private static final String URL = "http://www.Site.example/tt?name=alice&age=10&email=aabb&flag";

	@Test
	void encodesAndDecodes() {
		// Form encoding: a space becomes +, & becomes %26, and the Chinese character becomes its
		// three UTF-8 bytes.
		assertEquals("a+b%26%E4%B8%AD", UrlUtil.encoder("a b&中", "UTF-8"));
		assertEquals("a b&中", UrlUtil.decoder("a+b%26%E4%B8%AD", "UTF-8"));
		// An unknown charset name yields an empty string instead of an exception.
		assertEquals("", UrlUtil.encoder("a b", "no-such-encoding"));
		assertEquals("a+b", UrlUtil.string("a b"));
		assertEquals("", UrlUtil.string(null));
	}

	@Test
	void stripsTagsAndComments() {
		assertEquals("abcd", UrlUtil.clean("<p>a<b>b</b></p><!-- x -->c&nbsp;<!--\nx\n-->d"));
		assertEquals("", UrlUtil.clean(null));
	}

	@Test
	void takesHostNameOfRequest() {
		MockHttpServletRequest request = new MockHttpServletRequest("GET", "/a/b");
		request.setServerName("www.site.example");
		request.setServerPort(8080);
		// Only the server name comes back, without the port.
		assertEquals("www.site.example", UrlUtil.domain(request));
	}

	@Test
	void readsFiltersAndBuildsQueryStrings() {
		// The part before ? comes back with the host lowercased; a URL with no query gives an
		// empty string.
		assertEquals("http://www.site.example/tt", UrlUtil.path(URL));
		assertEquals("", UrlUtil.path("http://www.site.example/tt"));
		assertEquals(Map.of("name", "alice", "age", "10", "email", "aabb", "flag", ""), UrlUtil.map(URL));
		// Values keep their case even though the host is lowercased.
		assertEquals(Map.of("token", "AbC"), UrlUtil.map("http://www.site.example/tt?token=AbC"));
		// Either order is accepted, and names absent from the URL are dropped.
		assertTrue(Set.of("http://www.site.example/tt?name=alice&email=aabb", "http://www.site.example/tt?email=aabb&name=alice")
				.contains(UrlUtil.params(URL, "name,email,missing")));

		Map<String, String> param = new LinkedHashMap<String, String>();
		param.put("a", "1");
		param.put("b", "2");
		assertEquals("a=1&b=2", UrlUtil.params(param));
	}

}
