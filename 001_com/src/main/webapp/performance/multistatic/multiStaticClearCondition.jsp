<%@ include file="/common/head.jspf" %>
<%-- MultiStaticClearConditionAction "success": the statistics' conditions, none left (performance/conditions.jspf). --%>
<html>
<head><title>Multi Static Clear Condition</title></head>
<body>
<h2>Multi Static Clear Condition</h2>
<ww:set name="statNs" value="'/performance/multistatic'"/><ww:set name="statAdd" value="'multiStaticAddCondition'"/><ww:set name="statDel" value="'multiStaticDelCondition'"/><ww:set name="statClear" value="'multiStaticClearCondition'"/><ww:set name="statDraw" value="'multiStatic'"/><ww:set name="statTimeUnits" value="null"/><ww:set name="statDataType" value="false"/>
<%@ include file="/performance/conditions.jspf" %>
</body>
</html>
