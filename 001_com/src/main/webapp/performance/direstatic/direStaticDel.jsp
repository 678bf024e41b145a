<%@ include file="/common/head.jspf" %>
<%-- DireStaticDelAction "success": the statistics' conditions, without the one at index (performance/conditions.jspf). --%>
<html>
<head><title>Dire Static Del</title></head>
<body>
<h2>Dire Static Del</h2>
<ww:set name="statNs" value="'/performance/direstatic'"/><ww:set name="statAdd" value="'direStaticAdd'"/><ww:set name="statDel" value="'direStaticDel'"/><ww:set name="statClear" value="'direStaticClear'"/><ww:set name="statDraw" value="'direStatic'"/><ww:set name="statTimeUnits" value="#{3: 'byday', 2: 'bymonth', 1: 'byyear'}"/><ww:set name="statDataType" value="true"/>
<%@ include file="/performance/conditions.jspf" %>
</body>
</html>
