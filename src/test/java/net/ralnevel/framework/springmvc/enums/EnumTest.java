/*
 * Checks the enums' static lookups. name maps a code to its label, or to an empty string when the
 * code is unknown. list returns the entries in declaration order, as EnumValue, NameValue or plain
 * strings.
 */
package net.ralnevel.framework.springmvc.enums;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.ralnevel.framework.springmvc.model.EnumValue;
import net.ralnevel.framework.springmvc.model.NameValue;

import org.junit.jupiter.api.Test;

class EnumTest {

	@Test
	void looksUpLabelsByCode() {
		assertEquals("日期范围", FieldTypeEnum.name(14));
		// Unknown codes give an empty string, not null.
		assertEquals("", FieldTypeEnum.name(99));
		assertEquals("分组", FormColumnEnum.name(3));
		assertEquals("补助政策", NodeTypeEnum.name(2));
		assertEquals("资金申报", UserActionEnum.name(50));
		assertEquals("计划任务", UserModuleEnum.name(10000));
		assertEquals("导入", OperatorEnum.name("imports"));
		// Lookup by constant name is case-sensitive.
		assertEquals("", OperatorEnum.name("Insert"));
	}

	@Test
	void listsOptionsInDeclarationOrder() {
		List<EnumValue> fieldTypes = FieldTypeEnum.list();
		// Index 13 is the fourteenth constant, whose key is 14.
		EnumValue dateRange = fieldTypes.get(13);
		assertEquals(FieldTypeEnum.values().length, fieldTypes.size());
		assertEquals("DateRange", dateRange.getName());
		assertEquals(14, dateRange.getKey());
		assertEquals("日期范围", dateRange.getValue());
		assertEquals("MULTIPLE_COLUMNS", FormColumnEnum.list().get(1).getName());
		assertEquals("Category", NodeTypeEnum.list().get(0).getName());
		// The twentieth UserActionEnum entry has key 10000.
		assertEquals(10000, UserActionEnum.list().get(19).getKey());
		assertEquals("富文本编辑器", UserModuleEnum.list().get(38).getValue());

		NameValue imports = OperatorEnum.list().get(4);
		assertEquals("imports", imports.getName());
		assertEquals("导入", imports.getValue());
	}

	@Test
	void listsFixedOptions() {
		List<String> ethnic = EthnicEnum.list();
		assertEquals(56, ethnic.size());
		assertEquals("汉族", ethnic.get(0));
		// Clearing the returned list leaves the next call's result whole, so each call gives a
		// separate list.
		ethnic.clear();
		assertEquals(56, EthnicEnum.list().size());
		assertEquals(13, PoliticEnum.list().size());
		assertEquals("无党派人士", PoliticEnum.list().get(12));
		assertArrayEquals(new LogicalEnum[] { LogicalEnum.AND, LogicalEnum.OR }, LogicalEnum.values());
	}

}
