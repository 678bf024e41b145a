<%@ include file="/common/head.jspf" %>
<%-- TimeStaticDelAction "input": the statistics' conditions, unchanged (no index: the page to choose again or delete) (performance/conditions.jspf). --%>
<html>
<head><title>Time Static Del</title></head>
<body>
<h2>Time Static Del</h2>
<ww:set name="statNs" value="'/performance/timestatic'"/><ww:set name="statAdd" value="'timeStaticAdd'"/><ww:set name="statDel" value="'timeStaticDel'"/><ww:set name="statClear" value="'timeStaticClear'"/><ww:set name="statDraw" value="'timeStatic'"/><ww:set name="statTimeUnits" value="#{5: 'byhour', 4: 'byweek', 7: 'bymonth', 6: 'byyear'}"/><ww:set name="statDataType" value="false"/>
<%@ include file="/performance/conditions.jspf" %>
</body>
</html>
