<%@ include file="/common/head.jspf" %>
<%-- DistributeDelAction "success": the statistics' conditions, without the one at index (performance/conditions.jspf). --%>
<html>
<head><title>Distribute Del</title></head>
<body>
<h2>Distribute Del</h2>
<ww:set name="statNs" value="'/performance/distributestatic'"/><ww:set name="statAdd" value="'distributeAdd'"/><ww:set name="statDel" value="'distributeDel'"/><ww:set name="statClear" value="'distributeClear'"/><ww:set name="statDraw" value="'distributeStatic'"/><ww:set name="statTimeUnits" value="#{3: 'byday', 2: 'bymonth', 1: 'byyear'}"/><ww:set name="statDataType" value="false"/>
<%@ include file="/performance/conditions.jspf" %>
</body>
</html>
