<%@ include file="/common/head.jspf" %>
<%-- DireStaticAddAction "success": the statistics' conditions, with the new one (performance/conditions.jspf). --%>
<html>
<head><title>Dire Static Add</title></head>
<body>
<h2>Dire Static Add</h2>
<ww:set name="statNs" value="'/performance/direstatic'"/><ww:set name="statAdd" value="'direStaticAdd'"/><ww:set name="statDel" value="'direStaticDel'"/><ww:set name="statClear" value="'direStaticClear'"/><ww:set name="statDraw" value="'direStatic'"/><ww:set name="statTimeUnits" value="#{3: 'byday', 2: 'bymonth', 1: 'byyear'}"/><ww:set name="statDataType" value="true"/>
<%@ include file="/performance/conditions.jspf" %>
</body>
</html>
