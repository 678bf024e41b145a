<%@ include file="/common/head.jspf" %>
<%-- GetAllSHLRRoamTempAction's "success": the list in roamingTemplates. --%>
<html>
<head><title>SHLRRoam Temp</title></head>
<body>
<h2>SHLRRoam Temp</h2>
<ww:set name="rows" value="roamingTemplates"/>
<%@ include file="/common/rows.jspf" %>
</body>
</html>
