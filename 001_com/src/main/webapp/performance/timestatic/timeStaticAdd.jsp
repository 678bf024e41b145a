<%@ include file="/common/head.jspf" %>
<%-- TimeStaticAddAction "success": the statistics' conditions, with the new one (performance/conditions.jspf). --%>
<html>
<head><title>Time Static Add</title></head>
<body>
<h2>Time Static Add</h2>
<ww:set name="statNs" value="'/performance/timestatic'"/><ww:set name="statAdd" value="'timeStaticAdd'"/><ww:set name="statDel" value="'timeStaticDel'"/><ww:set name="statClear" value="'timeStaticClear'"/><ww:set name="statDraw" value="'timeStatic'"/><ww:set name="statTimeUnits" value="#{5: 'byhour', 4: 'byweek', 7: 'bymonth', 6: 'byyear'}"/><ww:set name="statDataType" value="false"/>
<%@ include file="/performance/conditions.jspf" %>
</body>
</html>
